/*
 * Replaces the base screen's transparent status bar with an opaque white one and dark icons.
 */
package cn.telvobex.feep.core.base.component;

import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.WindowManager;

import cn.telvobex.feep.core.common.FEStatusBar;

/**
 * A screen with an opaque white status bar and dark icons, instead of the translucent one.
 */
public class NotTranslucentBarActivity extends BaseActivity {

    @Override
    protected void setupStatusBar() {
        // Dark status bar icons need API 23; older devices keep the base screen's transparent bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            getWindow().setStatusBarColor(Color.WHITE);
            if (FEStatusBar.isXiaoMi()) {
                FEStatusBar.setMIUIStatusBarMode(getWindow(), true);
            }
        } else {
            super.setupStatusBar();
        }
    }
}
