/*
 * Shows a payment-password entry dialog over a dimmed background with the soft keyboard forced
 * open. Neither the back key nor an outside touch closes it. It ends when the password grid
 * reports a complete entry, which dismisses and hands the password to the callback, or when the
 * close view is tapped, which dismisses and calls onCancel.
 */
package cn.telvobex.android.library.view;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import app.util.StringUtils;

import com.telvobex.lizhu.WisdomParkPDA.R;

public class PayPasswordDialogFragment extends DialogFragment {

    private PasswordCallback callback;
    private String amount;
    private GridPasswordView passwordView;
    private TextView amountView;

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Keeps the keyboard open whenever the dialog's window appears.
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The title feature is requested here, before the dialog's content is set.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        // A transparent window background leaves only the inflated layout visible.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        getDialog().setCanceledOnTouchOutside(false);
        // Returning true for BACK consumes it, so back cannot close the dialog; other keys pass
        // through.
        getDialog().setOnKeyListener((dialog, keyCode, event) -> keyCode == KeyEvent.KEYCODE_BACK);
        View view = inflater.inflate(R.layout.pay_inpust_password_fragment_dialog, container, false);
        initViews(view);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // Set after super.onStart so it applies to the window being shown; 0.7 dims what lies
        // behind the dialog.
        params.dimAmount = 0.7F;
        window.setAttributes(params);
    }

    /**
     * Returns the fragment so the call can be chained before showing.
     */
    public PayPasswordDialogFragment setCallback(PasswordCallback callback) {
        this.callback = callback;
        return this;
    }

    private void initViews(View view) {
        passwordView = view.findViewById(R.id.pay_psw_view);
        amountView = view.findViewById(R.id.amount_tv);
        // The amount view is made visible only for a non-empty amount; otherwise it keeps the
        // visibility from the layout.
        if (StringUtils.isNotEmpty(amount)) {
            amountView.setVisibility(View.VISIBLE);
            amountView.setText(amount);
        }
        passwordView.setOnPasswordChangedListener(new GridPasswordView.PasswordCompleteListener() {
            @Override
            public void onPasswordComplete(String password) {
                // Dismisses before notifying, and a null callback is skipped, so completion still
                // closes the dialog.
                dismiss();
                if (callback != null) {
                    callback.onPasswordComplete(password);
                }
            }
        });
        view.findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (callback != null) {
                    callback.onCancel();
                }
            }
        });
    }

    public interface PasswordCallback {

        void onPasswordComplete(String password);

        void onCancel();

    }

}
