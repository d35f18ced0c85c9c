/*
 * Shows a permission-explanation dialog built from a custom layout and configured through the
 * nested Builder. The Builder collects texts, listeners and the cancelable flag, and create()
 * copies them into a PermissionDialog. show() inflates the layout and fills in the title and the
 * HTML-formatted content. It reveals the confirm and default buttons only when their texts are
 * non-empty, then creates and shows an AlertDialog stretched to 95% of the screen width. Each
 * button click dismisses the dialog before calling the caller's listener.
 */
package cn.telvobex.feep.core.premission;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.text.Html;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import cn.telvobex.feep.core.R;

public class PermissionDialog {

    private final Context context;
    private final String content;
    private final String defaultText;
    private final String confirmText;
    private final boolean cancelable;
    /**
     * Not final, because show() replaces an empty title with the default string resource and keeps
     * it here.
     */
    private String title;
    private final View.OnClickListener confirmListener;
    private final View.OnClickListener defaultListener;
    private final DialogInterface.OnCancelListener cancelListener;
    /**
     * Kept between calls so the button handlers can dismiss it and a later show() can close the
     * previous instance.
     */
    private AlertDialog dialog;

    private PermissionDialog(Builder builder) {
        this.title = builder.title;
        this.context = builder.context;
        this.content = builder.content;
        this.defaultText = builder.defaultText;
        this.cancelable = builder.cancelable;
        this.confirmText = builder.confirmText;
        this.cancelListener = builder.cancelListener;
        this.confirmListener = builder.confirmListener;
        this.defaultListener = builder.defaultListener;
    }

    public void show() {
        // A repeated show() closes the dialog that is still visible, so only the newest one stays
        // on screen.
        if (dialog != null && dialog.isShowing()) dialog.dismiss();
        View view = View.inflate(context, R.layout.core_dialog_permission, null);
        TextView tvTitle = view.findViewById(R.id.tvTitle);
        // A null or empty title falls back to permission_title; the fallback is stored, so later
        // show() calls skip this lookup.
        if (TextUtils.isEmpty(this.title)) {
            this.title = context.getResources().getString(R.string.permission_title);
        }
        tvTitle.setText(this.title);

        TextView tvContent = view.findViewById(R.id.tvContent);
        // Content is parsed as HTML, so markup such as bold tags is shown as formatting rather
        // than as literal text.
        tvContent.setText(Html.fromHtml(content));

        TextView tvConfirm = view.findViewById(R.id.tvConfirm);
        // Only a non-empty confirm text makes the button visible and gives it a handler; otherwise
        // tvConfirm keeps whatever state the layout gives it.
        if (!TextUtils.isEmpty(confirmText)) {
            tvConfirm.setVisibility(View.VISIBLE);
            tvConfirm.setText(confirmText);
            tvConfirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The dialog is dismissed before the caller's listener runs, so the listener
                    // sees it already closed.
                    dialog.dismiss();
                    if (confirmListener != null) confirmListener.onClick(v);
                }
            });
        }

        TextView tvDefault = view.findViewById(R.id.tvDefault);
        if (!TextUtils.isEmpty(defaultText)) {
            tvDefault.setVisibility(View.VISIBLE);
            tvDefault.setText(defaultText);
            tvDefault.setOnClickListener((v) -> {
                dialog.dismiss();
                if (defaultListener != null) defaultListener.onClick(v);
            });
        }
        dialog = new AlertDialog.Builder(context).setView(view)
                .setCancelable(cancelable)
                .create();
        // A transparent window background lets the inflated layout's own background define the
        // visible shape.
        if (dialog.getWindow() != null)
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        if (cancelListener != null) dialog.setOnCancelListener(cancelListener);
        dialog.show();
        // The width is adjusted after show(), on the live window; for example, a 1080-px-wide
        // display gives lp.width = (int)(1080 × 0.95) = 1026.
        Window dialogWindow = dialog.getWindow();
        if (dialogWindow != null) {
            WindowManager manager = dialogWindow.getWindowManager();
            Display display = manager.getDefaultDisplay();
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.width = (int) (display.getWidth() * 0.95);
            lp.gravity = Gravity.CENTER;
            dialogWindow.setAttributes(lp);
        }
    }

    public static class Builder {
        private String title;
        private Context context;
        private String content;
        private String defaultText;
        private String confirmText;
        /**
         * Dialogs can be dismissed by back press or an outside touch unless setCancelable(false)
         * is called.
         */
        private boolean cancelable = true;
        private View.OnClickListener confirmListener;
        private View.OnClickListener defaultListener;
        private DialogInterface.OnCancelListener cancelListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setContent(String content) {
            this.content = content;
            return this;
        }

        public Builder setDefaultText(String defaultText) {
            this.defaultText = defaultText;
            return this;
        }

        public Builder setConfirmText(String confirmText) {
            this.confirmText = confirmText;
            return this;
        }

        public Builder setTitle(String title){
            this.title = title;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setConfirmListener(View.OnClickListener confirmListener) {
            this.confirmListener = confirmListener;
            return this;
        }

        public Builder setDefaultListener(View.OnClickListener defaultListener) {
            this.defaultListener = defaultListener;
            return this;
        }

        /**
         * Only builds the object; nothing appears until show() is called on the result.
         */
        public PermissionDialog create() {
            return new PermissionDialog(this);
        }
    }
}
