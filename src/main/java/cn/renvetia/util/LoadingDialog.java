/*
 * Shows one app-wide loading dialog and lets other code post download progress text into it. All
 * state is static, so one dialog, its label and its listeners are shared by every caller. show
 * builds the dialog through showDialog unless the showing flag is already set. dismissQuietly
 * clears the flag and drops the dialog, and the back key does the same after notifying a
 * registered KeyDownListener. Progress calls are posted through the handler, so the label changes
 * on the thread the handler delivers to.
 */
package cn.renvetia.util;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.example.feep_plugin.R;

public class LoadingDialog {

    private static Context context;
    private static Dialog dialog;
    private static TextView labelView;
    private static DialogInterface.OnDismissListener dismissListener;
    public static boolean showing = false;

    private static DialogInterface.OnKeyListener keyListener;
    private static KeyDownListener keyDownListener;
    @SuppressLint("HandlerLeak")
    private static Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (1001134 == msg.what) {//下载进度
                // Progress that arrives before any dialog has been built is dropped.
                if (labelView == null) return;
                labelView.setVisibility(View.VISIBLE);
                // Example: progress 45 with no text gives the finished-download resource string
                // followed by ":45%". A null loadText also falls back to that string, because
                // Bundle.getString returns the default for a null value.
                int progress = msg.getData().getInt("progress", 0);
                String loadText = msg.getData().getString("loadText", context.getResources().getString(R.string.more_finish_downlaod));
                String progressTmp = loadText + ":" + progress + "%";
                labelView.setText(progressTmp);
            }
        }
    };

    static {
        keyListener = new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode,
                                 KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    if (keyDownListener != null) {
                        keyDownListener.onKeyDown(keyCode, event);
                    }
                    // The listener is cleared after one back press, so it must be set again to be
                    // notified on a later dialog.
                    keyDownListener = null;
                    dismissQuietly();
                    // Returning true consumes the back key, so the dialog's own cancel handling
                    // does not also run.
                    return true;
                } else {
                    return false; // 默认返回 false
                }
            }
        };
    }

    public static void show(Context context) {
        if (showing) {
            return;
        }
        showing = true;
        showDialog(context, false);
    }

    public static boolean isShowing() {
        return showing;
    }

    private static void dismissDialog() {
        // showing is reset only when a dialog exists, which keeps the flag paired with the dialog
        // that show created.
        if (showing && dialog != null) {
            showing = false;
            dialog.dismiss();
            dialog = null;
        }
    }

    public static int dismissQuietly() {
        try {
            dismissDialog();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return 0;
    }

    private static void showDialog(Context context, boolean cancelable) {
        LoadingDialog.context = context;
        dialog = new Dialog(context, R.style.TransparentDialogStyle);
        View v = LayoutInflater.from(context).inflate(R.layout.core_view_loading_dialog, null);
        dialog.setOnKeyListener(keyListener);
        dialog.setContentView(v);
        // show always passes false, so a touch outside the dialog does not close it.
        dialog.setCanceledOnTouchOutside(cancelable);
        labelView = (TextView) dialog.findViewById(R.id.tvLoadingLabel);
        dialog.setOnDismissListener(dialog -> {
            if (dismissListener != null) {
                dismissListener.onDismiss(dialog);
            }
        });
        dialog.show();
    }

    public static void setKeyDownListener(KeyDownListener listener) {
        keyDownListener = listener;
    }

    public interface KeyDownListener {
        void onKeyDown(int keyCode, KeyEvent event);
    }

    public static void showProgress(int progress) {
        updateProgress(progress, null);
    }

    public static void updateProgress(int progress, String loadText) {
        if (handler == null) return;
        Message message = handler.obtainMessage();
        message.what = 1001134;
        Bundle bundle = new Bundle();
        bundle.putInt("progress", progress);
        bundle.putString("loadText", loadText);
        message.setData(bundle);
        handler.sendMessage(message);
    }
}
