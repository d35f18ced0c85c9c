/*
 * Collects a new payment password from a grid input and sends it to the server. The OK button
 * rejects an empty entry; otherwise setPayPassword passes the text through PasswordUtil.encode and
 * sends the result in a setPayPassword request. The screen closes only when the response reports
 * success. A network failure shows a toast and keeps the screen open so the user can try again.
 */
package cn.telvobex.feep.pay.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.util.StringUtils;

import lib.pay.core.util.security.PasswordUtil;

import cn.telvobex.android.library.view.GridPasswordView;
import cn.telvobex.android.protocol.entity.PayRequest;
import cn.telvobex.android.protocol.entity.PayResponse;
import cn.telvobex.feep.core.base.component.BaseActivity;
import cn.telvobex.feep.core.base.views.FEToolbar;
import cn.telvobex.feep.core.common.FEToast;
import cn.telvobex.feep.core.network.RequestError;
import cn.telvobex.feep.core.network.RequestManager;
import cn.telvobex.feep.core.network.callback.ResponseCallback;
import cn.renvetia.util.LoadingDialog;

import com.telvobex.lizhu.WisdomParkPDA.R;

public class SettingPayPasswordActivity extends BaseActivity {
    private GridPasswordView passwordView;
    private TextView okButton;
    private ImageView passwordToggle;

    /**
     * 设置支付密码
     *
     * @param password 密码明文
     */
    private void setPayPassword(String password) {
        LoadingDialog.show(this);

        PayRequest request = new PayRequest();
        request.setRequestType("setPayPassword");
        // Only the output of PasswordUtil.encode goes into the request, not the text as typed.
        request.setPayPassword(PasswordUtil.encode(password));

        RequestManager.getInstance().sendRequest(request, new ResponseCallback<PayResponse>(this) {
            @Override
            public void onCompleted(PayResponse response) {
                LoadingDialog.dismissQuietly();
                // A completed but unsuccessful response only dismisses the loading dialog and
                // shows nothing, leaving the screen open.
                if (response.isSuccess()) {
                    FEToast.showMessage(response.getReturnMsg());
                    finish();
                }
            }

            @Override
            public void onFailure(RequestError error) {
                // Unlike the completed path, a failure always tells the user before the dialog
                // closes.
                FEToast.showMessage("设置失败,请稍后重试!");
                LoadingDialog.dismissQuietly();
            }
        });
    }

    /**
     * 获取密码框输入密码
     *
     * @return 密码明文
     */
    private String getInputPassword() {
        return passwordView.getPassWord();
    }

    @Override
    public void bindListener() {
        // The toggle's selected state doubles as the visibility flag: each tap flips it, and the
        // digits are shown or masked to match.
        passwordToggle.setOnClickListener(v -> {
            v.setSelected(!v.isSelected());
            passwordView.setPasswordVisibility(v.isSelected());
        });

        okButton.setOnClickListener(v -> {
            // Only emptiness is checked here; no length rule is applied before sending.
            if (StringUtils.isEmpty(getInputPassword())) {
                FEToast.showMessage("请输入支付密码!");
            } else {
                setPayPassword(getInputPassword());

            }
        });
    }

    @Override
    public void bindView() {
        passwordToggle = (ImageView) findViewById(R.id.pay_psw_show);
        passwordView = (GridPasswordView) findViewById(R.id.pay_psw_view);
        okButton = (TextView) findViewById(R.id.ok_btn);
    }

    @Override
    public void bindData() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting_pay_password_view);
    }

    @Override
    protected void toolBar(FEToolbar toolbar) {
        // Keeps the base toolbar setup, then sets the title, black title text and light style, and
        // hides the right-hand text.
        super.toolBar(toolbar);
        toolbar.setTitle("设置支付密码");
        toolbar.setTitleTextColor(Color.BLACK);
        toolbar.applyLightStyle();
        toolbar.setRightTextVisbility(View.GONE);
    }
}
