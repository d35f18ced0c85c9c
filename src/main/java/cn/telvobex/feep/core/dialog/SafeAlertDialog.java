package cn.telvobex.feep.core.dialog;

import android.app.AlertDialog;
import android.content.Context;

public class SafeAlertDialog extends AlertDialog {
    protected SafeAlertDialog(Context context) {
        super(context);
    }

    /**
     * An IllegalStateException here is swallowed, so the caller goes on and the dialog simply
     * stays hidden.
     */
    @Override
    public void show() {
        try {
            super.show();
        } catch (IllegalStateException ignored) {
            // The dialog cannot be shown in the current state; ignore
        }
    }
}
