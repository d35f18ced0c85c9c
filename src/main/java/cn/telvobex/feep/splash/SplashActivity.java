package cn.telvobex.feep.splash;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;

import cn.telvobex.feep.auth.unknown.NewLoginActivity;
import cn.telvobex.feep.auth.views.ReLoginActivity;
import cn.telvobex.feep.core.common.utils.SpUtil;

import com.telvobex.lizhu.WisdomParkPDA.R;

/**
 * Launcher: shows the splash for a moment, then opens the password login, or ReLoginActivity
 * (gesture, fingerprint or password) for a user who has logged in before (SP "USER_ID").
 */
public class SplashActivity extends AppCompatActivity {

    /** How long the splash stays, in ms. */
    public static final long SPLASH_DELAY = 1000;

    private final Handler mHandler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        mHandler.postDelayed(this::next, SPLASH_DELAY);
    }

    private void next() {
        if (isFinishing()) return;
        boolean returning = !TextUtils.isEmpty(SpUtil.get("USER_ID", ""));
        startActivity(new Intent(this, returning ? ReLoginActivity.class : NewLoginActivity.class));
        finish();
    }

    @Override
    protected void onDestroy() {
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
