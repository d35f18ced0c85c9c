package cn.telvobex.feep.location.dialog;

import android.content.Context;

import cn.renvetia.util.LoadingHint;

/** The loading mask of the statistics pages, shown through the app's LoadingHint. */
public class LoadingDialog {

    public void show(Context context, boolean cancelable) {
        LoadingHint.show(context);
    }

    public void dismiss() {
        if (LoadingHint.isShowing()) {
            LoadingHint.hide();
        }
    }
}
