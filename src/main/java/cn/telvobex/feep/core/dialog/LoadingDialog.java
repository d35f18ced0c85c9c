/*
 * Shows a spinner dialog with the transparent style and an optional text label. Builder.build()
 * creates it and applies the cancelable flag, the label, and the key, cancel and dismiss
 * listeners. Touching outside never cancels it. While it shows, each key press reaches the
 * KeyDownListener first and then the default handling. updateProgress rebuilds the label from the
 * stored text, so it can be called repeatedly with new values.
 */
package cn.telvobex.feep.core.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import cn.telvobex.feep.core.R;

/**
 * A loading dialog with a spinner and a label that can show upload progress.
 */
public class LoadingDialog extends Dialog {

    /** Told when the dialog is dismissed. */
    public interface OnDismissListener {
        void onDismiss();
    }

    /** Told of a key pressed while the dialog shows (back cancels a running task). */
    public interface KeyDownListener {
        void onKeyDown(int keyCode, KeyEvent event);
    }

    private final TextView mLabel;
    /**
     * Kept apart from the view's text, so each progress update starts from the plain label instead
     * of the previous "label:NN%".
     */
    private String mLabelText;
    private KeyDownListener mKeyDownListener;

    protected LoadingDialog(Context context) {
        super(context, R.style.TransparentDialogStyle);
        View view = LayoutInflater.from(context).inflate(R.layout.core_view_loading_dialog, null);
        setContentView(view);
        mLabel = view.findViewById(R.id.tvLoadingLabel);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The listener only observes the key; the default handling still runs afterwards.
        if (mKeyDownListener != null) {
            mKeyDownListener.onKeyDown(keyCode, event);
        }
        // So back still cancels, and triggers the cancel listener, when the dialog is cancelable.
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Shows "label:progress%", e.g. "上传中:42%".
     */
    public void updateProgress(int progress) {
        // The label is shown even when built without one; the text then reads like ":42%".
        mLabel.setVisibility(View.VISIBLE);
        mLabel.setText((mLabelText != null ? mLabelText : "") + ":" + progress + "%");
    }

    private void setLabel(String text) {
        mLabelText = text;
        mLabel.setText(text);
        // A null label hides the view until progress is first reported.
        mLabel.setVisibility(text != null ? View.VISIBLE : View.GONE);
    }

    public static class Builder {
        private final Context mContext;
        private boolean mCancelable = true;
        private String mLabel;
        private OnDismissListener mDismissListener;
        private DialogInterface.OnCancelListener mCancelListener;
        private KeyDownListener mKeyDownListener;

        public Builder(Context context) {
            mContext = context;
        }

        public Builder setCancelable(boolean cancelable) {
            mCancelable = cancelable;
            return this;
        }

        public Builder setLoadingLabel(String label) {
            mLabel = label;
            return this;
        }

        public Builder setOnDismissListener(OnDismissListener listener) {
            mDismissListener = listener;
            return this;
        }

        public Builder setOnCancelListener(DialogInterface.OnCancelListener listener) {
            mCancelListener = listener;
            return this;
        }

        public Builder setOnKeyDownListener(KeyDownListener listener) {
            mKeyDownListener = listener;
            return this;
        }

        public LoadingDialog build() {
            LoadingDialog dialog = new LoadingDialog(mContext);
            dialog.setCancelable(mCancelable);
            // Fixed off regardless of the builder, so only back (when allowed) or code can close
            // it.
            dialog.setCanceledOnTouchOutside(false);
            dialog.setLabel(mLabel);
            // Assigned to the private field directly, which the nested Builder may do; the dialog
            // has no setter for it.
            dialog.mKeyDownListener = mKeyDownListener;
            // A null listener is passed through and simply leaves no cancel callback.
            dialog.setOnCancelListener(mCancelListener);
            if (mDismissListener != null) {
                // Wraps the no-argument OnDismissListener. Dismissal also follows a cancel, so
                // this fires after the cancel listener too.
                dialog.setOnDismissListener(d -> mDismissListener.onDismiss());
            }
            return dialog;
        }
    }
}
