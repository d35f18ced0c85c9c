/*
 * Shows a fragment-based sheet where the user picks one payment type (Alipay, WeChat or park pay)
 * and confirms it. newInstance packs the fee, order name and per-type availability flags into
 * arguments. bindView looks up the views, bindData reads the arguments back, hides unavailable
 * options and picks a default, and setListener starts the entry animations and wires the clicks.
 * onClick keeps payType, the three checkboxes and the label in step, and the buy button hands
 * payType to the registered listener before closing. bindView has to run before bindData and
 * setListener, since both use the fields it fills.
 */
package cn.telvobex.feep.pay.dialog;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.telvobex.feep.commonality.fragment.BaseFragment;

import com.telvobex.lizhu.WisdomParkPDA.R;

public class PayTypeDialog extends BaseFragment implements View.OnClickListener {
    private TextView totalFeeText;
    private TextView payTypeText;
    private RelativeLayout wechatPayLayout;
    private RelativeLayout aliPayLayout;
    private RelativeLayout yftPayLayout;
    private CheckBox checkWechat;
    private CheckBox checkYft;
    private CheckBox checkAli;
    private Button closeButton;
    private Button buyButton;
    private TextView orderDetailText;

    private LinearLayout panel;
    private RelativeLayout container;

    /**
     * Fades the container in from transparent to opaque over 300 ms.
     */
    private Animation createShowAnimation() {
        Animation anim = new AlphaAnimation(0, 1);
        anim.setDuration(300);
        return anim;
    }

    private Animation createHideAnimation() {
        Animation anim = new AlphaAnimation(1, 0);
        anim.setDuration(300);
        // fillAfter keeps the final transparent state once the animation ends, instead of snapping
        // back to opaque.
        anim.setFillAfter(true);
        return anim;
    }

    /**
     * Slides the panel up from one panel height below its place (Y delta 1 to 0, relative to
     * itself) in 200 ms. The hide version runs the reverse and stays off-screen through fillAfter.
     */
    private Animation createPanelShowAnimation() {
        TranslateAnimation anim = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF,
                0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 1, Animation.RELATIVE_TO_SELF, 0);
        anim.setDuration(200);
        return anim;
    }

    private Animation createPanelHideAnimation() {
        TranslateAnimation anim = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF,
                0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 1);
        anim.setDuration(200);
        anim.setFillAfter(true);
        return anim;
    }

    /**
     * Closes by popping the fragment back stack; any exception from that is printed and swallowed,
     * so the close path does not throw.
     */
    private void dismissDialog() {
        try {
            getFragmentManager().popBackStack();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The PARAM_1 to PARAM_6 keys must match the ones bindData reads: fee and order name as
     * strings, then the park pay, WeChat and Alipay flags and isNative as booleans.
     */
    public static PayTypeDialog newInstance(String title, String totalFee, String orderName,
                                            boolean yftPayFlag, boolean wechatPayFlag,
                                            boolean aliPayFlag, boolean isNative) {
        PayTypeDialog dialog = new PayTypeDialog();
        Bundle args = new Bundle();
        args.putString("PARAM_1", totalFee);
        args.putString("PARAM_2", orderName);
        args.putBoolean("PARAM_3", yftPayFlag);
        args.putBoolean("PARAM_4", wechatPayFlag);
        args.putBoolean("PARAM_5", aliPayFlag);
        args.putBoolean("PARAM_6", isNative);
        args.putString("title", title);
        dialog.setArguments(args);
        return dialog;
    }

    public interface OnPayTypeSelectedListener {
        void onPayTypeSelected(int type);
    }

    private OnPayTypeSelectedListener listener;
    // 1 支付宝, 2 微信, 3 园付通
  private int payType=3;

    @Override
    protected void bindView() {
        super.bindView();
        totalFeeText = (TextView) findViewById(R.id.total_fee_tv);
        orderDetailText = (TextView) findViewById(R.id.tv_orders_detail);
        payTypeText = (TextView) findViewById(R.id.pay_type_tv);
        yftPayLayout = (RelativeLayout) findViewById(R.id.yft_pay_layout);
        wechatPayLayout = (RelativeLayout) findViewById(R.id.wechat_pay_layout);
        aliPayLayout = (RelativeLayout) findViewById(R.id.ali_pay_layout);
        checkYft = (CheckBox) findViewById(R.id.check_yft);
        checkWechat = (CheckBox) findViewById(R.id.check_wechat);
        checkAli = (CheckBox) findViewById(R.id.check_ali);
        closeButton = (Button) findViewById(R.id.btn_close);
        container = (RelativeLayout) findViewById(android.support.design.R.id.container);
        panel = (LinearLayout) findViewById(R.id.panel);
        buyButton = (Button) findViewById(R.id.buy_btn);
    }

    /**
     * getArguments() is read without a null check, so the dialog has to be built through
     * newInstance.
     */
    @Override
    protected void bindData() {
        super.bindData();
        totalFeeText.setText(getArguments().getString("PARAM_1"));
        orderDetailText.setText(getArguments().getString("PARAM_2"));
        boolean yftPayFlag = getArguments().getBoolean("PARAM_3");
        boolean wechatPayFlag = getArguments().getBoolean("PARAM_4");
        boolean aliPayFlag = getArguments().getBoolean("PARAM_5");
        boolean isNative = getArguments().getBoolean("PARAM_6");

        wechatPayLayout.setVisibility(wechatPayFlag ? View.VISIBLE : View.GONE);
        aliPayLayout.setVisibility(aliPayFlag ? View.VISIBLE : View.GONE);
        yftPayLayout.setVisibility(yftPayFlag ? View.VISIBLE : View.GONE);

        // Every bind starts on Alipay (1), replacing the field's initial 3, unless Alipay is not
        // offered and another type is: then WeChat, else park pay, is chosen below.
        payType =  1;
        checkWechat.setChecked(false);
        checkAli.setChecked(true);
        checkYft.setChecked(false);
        payTypeText.setText("支付宝");
        // Example: with Alipay off, WeChat off and park pay on, this calls onClick(yftPayLayout),
        // which sets payType to 3. With all three flags off, Alipay stays selected even though its
        // row is hidden.
        if (!aliPayFlag && (wechatPayFlag || yftPayFlag)) {
            onClick(wechatPayFlag ? wechatPayLayout : yftPayLayout);
        }
    }

    /**
     * Dispatches on the view id. Each branch sets payType and checks exactly one box, so the label
     * names the checked type; any other id leaves the state unchanged.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.wechat_pay_layout:
                payType=2;
                checkWechat.setChecked(true);
                checkAli.setChecked(false);
                checkYft.setChecked(false);
                // Reads the WeChat label from resources, which needs the fragment attached to an
                // activity.
                payTypeText.setText(getActivity().getResources().getString(R.string.share_wechat));
                break;
            case R.id.ali_pay_layout:
                payType=1;
                checkWechat.setChecked(false);
                checkAli.setChecked(true);
                checkYft.setChecked(false);
                payTypeText.setText("支付宝");
                break;
            case  R.id.yft_pay_layout:
                payType=3;
                checkWechat.setChecked(false);
                checkAli.setChecked(false);
                checkYft.setChecked(true);
                payTypeText.setText("园付通");
        }

    }



    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.order_pay_type_choose_view, container, false);
    }


    /**
     * Starts the hide animations on the panel and container before the view is torn down by the
     * superclass.
     */
    @Override
    public void onDestroyView() {
        Log.e("BUG", "onDestroyView=========");
        panel.startAnimation(createPanelHideAnimation());
        container.startAnimation(createHideAnimation());
        super.onDestroyView();
    }

    @Override
    protected void setListener() {
        InputMethodManager inputManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        // The keyboard is hidden only when the input method is active and some view holds focus,
        // since the window token comes from that focused view.
        if (inputManager.isActive()) {
            View view = getActivity().getCurrentFocus();
            if (view != null) {
                //隐藏软键盘
                inputManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }

        panel.startAnimation(createPanelShowAnimation());
        container.startAnimation(createShowAnimation());
        // The empty listener consumes taps inside the panel so they do not fall through to the
        // container, whose tap closes the dialog.
        panel.setOnClickListener(view -> {});
        container.setOnClickListener(v -> dismissDialog());
        closeButton.setOnClickListener(v -> dismissDialog());
        wechatPayLayout.setOnClickListener(this);
        aliPayLayout.setOnClickListener(this);
        yftPayLayout.setOnClickListener(this);
        // The listener is optional; a buy tap closes the dialog whether or not one is set.
        buyButton.setOnClickListener(view -> {
            if (listener != null) {
                listener.onPayTypeSelected(payType);
            }
            dismissDialog();
        });
    }

    public void setOnPayTypeSelectedListener(OnPayTypeSelectedListener listener) {
        this.listener = listener;
    }

}
