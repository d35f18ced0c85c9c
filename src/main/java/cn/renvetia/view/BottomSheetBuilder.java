package cn.renvetia.view;

import android.app.Dialog;
import android.content.Context;
import android.support.design.widget.BottomSheetDialog;
import android.view.View;

/**
 * Builds a dialog that slides up from the bottom with the given content.
 */
public class BottomSheetBuilder {

    private final Context mContext;

    public BottomSheetBuilder(Context context) {
        mContext = context;
    }

    public Dialog build(View content) {
        BottomSheetDialog dialog = new BottomSheetDialog(mContext);
        dialog.setContentView(content);
        return dialog;
    }
}
