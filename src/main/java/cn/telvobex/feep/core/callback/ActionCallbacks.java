package cn.telvobex.feep.core.callback;

import android.view.View;

/** Listener interfaces of shared popups. */
public interface ActionCallbacks {

    /** Told which item of a "more" menu was clicked, with the data the menu was shown for. */
    interface MoreMenuListener {
        void onMoreMenuClick(View v, String data);
    }
}
