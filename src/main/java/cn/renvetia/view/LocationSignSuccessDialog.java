/*
 * Shows a sign-in success dialog whose close button counts down from 6 and closes the dialog when
 * the count reaches zero. The setters store title, content and sign time, and initView copies them
 * into the layout when the view is created, so they must be set before showing. show adds the
 * fragment with state loss allowed and posts the first tick. handleMessage then ticks once a
 * second through the same Handler, and cancel or dismiss removes any pending tick.
 */
package cn.renvetia.view;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import cn.squirtlez.frouter.FRouter;
import cn.renvetia.util.SignBackgroundUtil;

import com.renvetia.yq_parks.R;

public class LocationSignSuccessDialog extends DialogFragment {
    private String title, content,
            signTime;

    private ImageView background;
    private TextView clearButton;


    /**
     * 签到成功后6s计时
     */
    private int countdown = 6;
    /**
     * Each message decrements the countdown, rewrites the button label and reschedules itself one
     * second later while the countdown stays positive. Starting at 6, the sixth tick reaches 0 and
     * dismisses, about 6 seconds after show.
     */
    Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            countdown--;
            clearButton.setText(String.format(getResources().getString(R.string.location_sign_dismiss), countdown + ""));

            if (countdown > 0) {
                handler.sendEmptyMessageDelayed(10013, 1000);
            } else {
                dismissIfShowing();
            }
        }
    };

    private void dismissIfShowing() {
        Activity act = getActivity();
        // Skips dismissal when the fragment has no activity or the activity is finishing. It
        // dismisses without state checks, so a tick arriving after onSaveInstanceState does not
        // throw.
        if (act == null || act.isFinishing()) {
            return;
        }
        if (getDialog() != null && getDialog().isShowing()) {
            dismissAllowingStateLoss();
        }
    }

    private View initView(View view) {
        if (view == null)
            return null;

        TextView title = (TextView) view.findViewById(R.id.title);
        TextView content = (TextView) view.findViewById(R.id.content);
        TextView extra = (TextView) view.findViewById(R.id.sign_success_time);

        background = (ImageView) view.findViewById(R.id.image_background);
        // The background image resource is chosen from the sign time string by SignBackgroundUtil.
        background.setImageResource(SignBackgroundUtil.getBackgroundRes(signTime));

        // Opens the calendar activity resolved from the router path, then closes the dialog.
        view.findViewById(R.id.open_location_history).setOnClickListener(v -> {
            Intent i = new Intent(getContext(), FRouter.getRouteClasss("/sign/in/calendar/activity"));
            startActivity(i);
            dismiss();
        });

        clearButton = (TextView) view.findViewById(R.id.clear_dialog);
        clearButton.setOnClickListener(v -> dismiss());

        title.setText(this.title);
        content.setText(this.content);
        extra.setText(this.signTime);
        clearButton.setText(String.format(getResources().getString(R.string.location_sign_dismiss), countdown + ""));

        return view;
    }

    public LocationSignSuccessDialog setExtra(String extra) {
        return this;
    }

    public LocationSignSuccessDialog setContent(String content) {
        this.content = content;
        return this;
    }

    public LocationSignSuccessDialog setSignTime(String signTime) {
        this.signTime = signTime;
        return this;
    }

    public LocationSignSuccessDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        handler.removeMessages(10013);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // The title feature must be requested before any content is added, so this comes before
        // the layout is inflated.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return initView(inflater.inflate(R.layout.location_sign_success_dialog_fragment, container, false));
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        handler.removeMessages(10013);
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        FragmentTransaction transaction = manager.beginTransaction();
        transaction.add(this, tag);
        transaction.commitAllowingStateLoss();
        // Posts the first countdown tick after one second. Message code 10013 is the identifier
        // that onCancel and onDismiss remove.
        handler.sendEmptyMessageDelayed(10013, 1000);
    }
}
