/*
 * Builds an AlertDialog with a title, a message and buttons from a Builder. The positive button is
 * added on every build, and a negative one only when negative text is given. Each button wraps an
 * optional platform listener that gets the dialog interface and the button id. The dialog closes
 * after a button click whether or not a listener is set.
 */
package cn.telvobex.feep.core.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;

import cn.telvobex.feep.core.R;

/**
 * A message dialog with one button that closes it (and tells its listener, if any).
 */
public class MessageDialog extends AlertDialog {

    /**
     * Protected so dialogs are normally made through the Builder.
     */
    protected MessageDialog(Context context) {
        super(context);
    }

    public static class Builder {
        private final Context mContext;
        private String mTitle;
        private String mMessage;
        private String mPositiveText;
        private DialogInterface.OnClickListener mPositiveListener;
        private String mNegativeText;
        private DialogInterface.OnClickListener mNegativeListener;
        /**
         * Back cancels the dialog unless setCancelable(false) is called.
         */
        private boolean mCancelable = true;

        public Builder(Context context) {
            mContext = context;
        }

        public Builder setTitle(String title) {
            mTitle = title;
            return this;
        }

        public Builder setMessage(String message) {
            mMessage = message;
            return this;
        }

        public Builder setPositiveButton(String text, DialogInterface.OnClickListener listener) {
            mPositiveText = text;
            mPositiveListener = listener;
            return this;
        }

        /** A second button; a null listener just closes the dialog. */
        public Builder setNegativeButton(String text, DialogInterface.OnClickListener listener) {
            mNegativeText = text;
            mNegativeListener = listener;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            mCancelable = cancelable;
            return this;
        }

        public MessageDialog build() {
            MessageDialog dialog = new MessageDialog(mContext);
            // A null or empty title leaves the dialog without a title.
            if (!TextUtils.isEmpty(mTitle)) {
                dialog.setTitle(mTitle);
            }
            // Set even when null, unlike the title check above.
            dialog.setMessage(mMessage);
            dialog.setCancelable(mCancelable);
            // Without text the positive button falls back to the core_btn_positive string.
            dialog.setButton(BUTTON_POSITIVE, mPositiveText != null ? mPositiveText : mContext.getString(R.string.core_btn_positive),
                    (d, which) -> {
                        // The listener field is read when the click happens; a null one just lets
                        // the dialog close.
                        if (mPositiveListener != null) {
                            mPositiveListener.onClick(d, which);
                        }
                    });
            // The text alone decides whether the negative button exists; a listener given with
            // null text is never used.
            if (mNegativeText != null) {
                dialog.setButton(BUTTON_NEGATIVE, mNegativeText, (d, which) -> {
                    if (mNegativeListener != null) {
                        mNegativeListener.onClick(d, which);
                    }
                });
            }
            return dialog;
        }
    }
}
