/*
 * Once attached to a window, starts exactly one login screen and finishes itself, checked in
 * order: gesture login if its stored flag is set, otherwise fingerprint login if its flag is set
 * and the device reader is supported, otherwise NewLoginActivity.
 */
package cn.telvobex.feep.auth.views;

import android.content.Intent;

import cn.telvobex.feep.auth.unknown.NewLoginActivity;
import cn.telvobex.feep.auth.views.fingerprint.NewFingerprintLoginActivity;
import cn.telvobex.feep.auth.views.gesture.GestureLoginActivity;
import cn.telvobex.feep.core.base.component.BaseActivity;
import cn.telvobex.feep.core.common.utils.SpUtil;
import cn.telvobex.feep.fingerprint.FingerprintReader;

public class ReLoginActivity extends BaseActivity {

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        Class<?> launchActivity = null;

        if (SpUtil.get("login_gestrue_password", false)) {
            launchActivity = GestureLoginActivity.class;
        }

        if (launchActivity == null) {
            // The supported check runs only when the fingerprint flag is true, because &&
            // short-circuits.
            if ((boolean) SpUtil.get("fingerprint_identifier", false)
                    && new FingerprintReader(this).isSupported()) {
                launchActivity = NewFingerprintLoginActivity.class;
            }
        }

        if (launchActivity == null) {
            launchActivity = NewLoginActivity.class;
        }

        startActivity(new Intent(this, launchActivity));
        finish();
    }
}
