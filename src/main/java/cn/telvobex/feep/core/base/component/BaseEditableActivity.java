/*
 * Gives editing screens an exit confirmation dialog with no title and a message from resources;
 * confirming finishes the activity.
 */
package cn.telvobex.feep.core.base.component;

import cn.telvobex.feep.core.R;
import cn.telvobex.feep.core.dialog.ConfirmDialog;

public class BaseEditableActivity extends BaseActivity {

    public void showExitConfirm() {
        ConfirmDialog.Builder builder = new ConfirmDialog.Builder(this);
        builder.setTitle(null);
        builder.setMessage(getString(R.string.exit_edit_tig));
        builder.setPositiveButton(null, confirmDialog -> {
            finish();
        });
        // The casts pick one overload for the two nulls, so the negative button gets a default
        // label and no listener.
        builder.setNegativeButton((String) null, (ConfirmDialog.Listener) null);
        ConfirmDialog confirmDialog = builder.build();
        confirmDialog.show();
    }
}
