/*
 * Settings menu for the payment account with three entries. Each entry opens its own screen:
 * changing the payment password, the forgotten-password flow, and the password-free payment limit.
 * bindView looks up the three row layouts, and bindListener attaches a click handler to each. The
 * listeners use the fields that bindView fills, so they can only be attached after it has run.
 */
package cn.telvobex.feep.pay.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import cn.telvobex.feep.core.base.component.BaseActivity;
import cn.telvobex.feep.core.base.views.FEToolbar;

import com.telvobex.lizhu.WisdomParkPDA.R;

public class YFTSettingActivity extends BaseActivity {

    private LinearLayout updatePasswordItem;

    private LinearLayout forgetPasswordItem;

    private LinearLayout updateAvoidPasswordItem;


    @Override
    public void bindData() {
    }

    //设置监听事件的方法
    @Override
    public void bindListener() {
        {
            // Each click starts the target activity by explicit class, with no extras and no
            // result expected.
            updatePasswordItem.setOnClickListener(v ->{
                Intent intent = new Intent();
                intent.setClass(YFTSettingActivity.this, UpdatePayPasswordActivity.class);
                startActivity(intent);
            });
            forgetPasswordItem.setOnClickListener(v ->{
                Intent intent = new Intent();
                intent.setClass(YFTSettingActivity.this, ForgetPayPwdActivity.class);
                startActivity(intent);
            });
            updateAvoidPasswordItem.setOnClickListener(v -> {
                Intent intent = new Intent();
                intent.setClass(YFTSettingActivity.this, UpdateAvoidPasswordActivity.class);
                startActivity(intent);
            });

        }
    }

    @Override
    public void bindView() {

        // These ids must exist in the pay_setting_activity layout set in onCreate; otherwise
        // findViewById returns null and attaching the listener fails.
        updatePasswordItem = (LinearLayout) findViewById(R.id.showUpdatePassword);

        forgetPasswordItem = (LinearLayout) findViewById(R.id.forgetPassword);

        updateAvoidPasswordItem = (LinearLayout) findViewById(R.id.showUpdateAvoidPassword);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the soft keyboard hidden when the menu opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        setContentView(R.layout.pay_setting_activity);


    }

    @Override
    protected void toolBar(FEToolbar toolbar) {
        super.toolBar(toolbar);
        toolbar.setTitle("示例通设置");
        toolbar.setTitleTextColor(Color.BLACK);
        toolbar.applyLightStyle();
        //隐藏右侧Toolbar区域
        toolbar.setRightTextVisbility(View.GONE);
    }
}
