package cn.telvobex.feep.mobilekey;

import android.content.Context;

/** The mobile-key settings screen as its presenter sees it. */
public interface MoKeyView {
    void refreshState();

    void showMessage(int resId);

    Context getContext();
}
