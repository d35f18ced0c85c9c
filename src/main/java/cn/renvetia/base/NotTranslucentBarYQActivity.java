/*
 * Gives the activity an opaque status bar. On Android M and later it adds a fixed-color bar with
 * dark icons, plus the MIUI dark mode on Xiaomi devices. Earlier versions fall back to the parent
 * setup. Devices flagged as special skip status bar setup entirely.
 */
package cn.renvetia.base;

import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.WindowManager;

import cn.telvobex.feep.core.common.AndroidBug5497Workaround;
import cn.telvobex.feep.core.common.FEStatusBar;
import cn.telvobex.feep.core.common.utils.DevicesUtil;
import cn.renvetia.support.view.toolbar.YQToolbar;

/**
 * 状态栏不透明，使用固定颜色
 */
public abstract class NotTranslucentBarYQActivity extends BaseYqActivity {

    @Override
    protected void setupStatusBar() {
        if (DevicesUtil.isSpecialDevice()) return;
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            //状态栏使用深色图标
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            getWindow().setStatusBarColor(Color.parseColor("#10AA9A"));
            if (FEStatusBar.isXiaoMi()) {
                FEStatusBar.setMIUIStatusBarMode(getWindow(), true);
            }
        } else {
            super.setupStatusBar();
        }
    }

    @Override
    protected void toolBar(YQToolbar view) {
        super.toolBar(view);
        // && binds tighter than ||, so this matches KitKat with a modifiable status bar, or
        // Lollipop up to but not including M; those versions get the keyboard-resize workaround,
        // and the toolbar is pushed down by the status bar height.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT
                && FEStatusBar.canModifyStatusBar(getWindow())
                || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && Build.VERSION.SDK_INT < Build.VERSION_CODES.M)) {
            AndroidBug5497Workaround.assistActivity(this);
            view.setPadding(0, DevicesUtil.getStatusBarHeight(this), 0, 0);
        }
    }
}
