/*
 * Reads the two lock flags from the launching intent and binds the forget-password, error and
 * retry labels shared by the lock screens built on it.
 */
package cn.telvobex.feep.auth.views;

import android.os.Bundle;
import android.widget.TextView;

import cn.telvobex.feep.core.base.component.BaseActivity;

import com.telvobex.lizhu.WisdomParkPDA.R;

/**
 * Base of the app-lock screens. Extras: {@link #EXTRA_LOCK_MAIN} (the screen locks the running
 * app, default true) and {@link #EXTRA_ALLOW_FORGET_PWD} (offer "forgot password", default true).
 */
public abstract class BaseUnLockActivity extends BaseActivity {

    public static final String EXTRA_LOCK_MAIN = "extra_lock_main_activity";
    public static final String EXTRA_ALLOW_FORGET_PWD = "extra_allow_forget_password";

    protected boolean isLockMainActivity;
    protected boolean isAllowForgetPwd;
    protected TextView mTvForgetPwd;
    protected TextView mTvErrorPrompt;
    protected TextView mTvRetryPrompt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Read before super.onCreate so the flags are set for anything the base class runs while
        // creating; missing extras count as true.
        isLockMainActivity = getIntent().getBooleanExtra(EXTRA_LOCK_MAIN, true);
        isAllowForgetPwd = getIntent().getBooleanExtra(EXTRA_ALLOW_FORGET_PWD, true);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void bindView() {
        // Any of these is null when the subclass layout lacks that id.
        mTvForgetPwd = findViewById(R.id.forgetPassword);
        mTvErrorPrompt = findViewById(R.id.tvErrorPrompt);
        mTvRetryPrompt = findViewById(R.id.tvRetryPrompt);
    }
}
