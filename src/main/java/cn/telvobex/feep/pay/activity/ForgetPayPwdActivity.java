/*
 * Lets the user set a new payment password after entering their login password. validateInput
 * checks both inputs before anything is sent. resetPayPassword then encodes both passwords, sends
 * a forgetPayPassword request, and on success stores the encrypted new password locally and closes
 * the screen. The eye toggle shows or hides the digits in the grid password view.
 */
package cn.telvobex.feep.pay.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import app.pay.crypto.PayPasswordEncryptor;
import app.util.ToastUtils;

import cn.telvobex.android.library.view.GridPasswordView;
import cn.telvobex.android.protocol.entity.PayRequest;
import cn.telvobex.android.protocol.entity.PayResponse;
import cn.telvobex.feep.core.base.component.BaseActivity;
import cn.telvobex.feep.core.base.views.FEToolbar;
import cn.telvobex.feep.core.common.FEToast;
import cn.telvobex.feep.core.common.utils.CommonUtil;
import cn.telvobex.feep.core.common.utils.SpUtil;
import cn.telvobex.feep.core.network.RequestError;
import cn.telvobex.feep.core.network.RequestManager;
import cn.telvobex.feep.core.network.callback.ResponseCallback;
import cn.renvetia.util.LoadingDialog;

import com.telvobex.lizhu.WisdomParkPDA.R;

/**
 * 忘记支付密码
 */
public class ForgetPayPwdActivity extends BaseActivity {

    private GridPasswordView passwordView;
    private ImageView showPasswordToggle;
    private EditText loginPasswordInput;
    private TextView nextButton;

    /**
     * Checks run in order and stop at the first failure with a toast: login password present, new
     * password present, then at least 6 characters.
     */
    private boolean validateInput() {
        if (TextUtils.isEmpty(loginPasswordInput.getText().toString())) {
            ToastUtils.showToast("请输入登录密码");
            return false;
        } else if (TextUtils.isEmpty(getNewPassword())) {
            ToastUtils.showToast("请输入新密码");
            return false;
        } else if (getNewPassword().length() < 6) {
            ToastUtils.showToast("新密码输入不完整");
            return false;
        }
        return true;
    }

    private String getNewPassword() {
        return passwordView.getPassWord();
    }

    private void resetPayPassword() {

        if (!validateInput()) {
            return;
        }
        LoadingDialog.show(this);
        PayRequest request = new PayRequest();
        request.setRequestType("forgetPayPassword");
        //登录密码
        request.setPassword(CommonUtil.toBase64Password(loginPasswordInput.getText().toString()));
        //新的支付密码
        request.setNewPayPassword(PayPasswordEncryptor.encrypt(getNewPassword()));
        RequestManager.getInstance().send(request, new ResponseCallback<PayResponse>(this) {
            @Override
            public void onCompleted(PayResponse response) {
                LoadingDialog.dismissQuietly();
                // The server's message is shown whether or not the change succeeded.
                FEToast.showMessage(response.getReturnMsg());
                if (response.isSuccess()) {
                    //变更成功，记录密码
                    SpUtil.put("[B@6c734770", PayPasswordEncryptor.encrypt(getNewPassword()));
                    finish();
                }
            }

            @Override
            public void onFailure(RequestError error) {
                FEToast.showMessage("设置失败,请稍后重试!");
                LoadingDialog.dismissQuietly();
            }
        });
    }

    @Override
    public void bindData() {

    }

    @Override
    public void bindListener() {

        nextButton.setOnClickListener(v -> resetPayPassword());

        showPasswordToggle.setOnClickListener(v -> {
            // The toggle's selected state is the visibility flag: each tap flips it and applies it
            // to the grid view.
            v.setSelected(!v.isSelected());
            passwordView.setPasswordVisibility(v.isSelected());
        });
    }

    @Override
    public void bindView() {
        passwordView = (GridPasswordView) findViewById(R.id.pay_psw_view);
        showPasswordToggle = (ImageView) findViewById(R.id.pay_psw_show);
        nextButton = (TextView) findViewById(R.id.next_bt);
        loginPasswordInput = (EditText) findViewById(R.id.login_password);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_pay_password_view);
    }


    @Override
    protected void toolBar(FEToolbar toolBar) {
        super.toolBar(toolBar);
        toolBar.setTitle("忘记支付密码");
        toolBar.setTitleTextColor(Color.BLACK);
        toolBar.applyLightStyle();
        toolBar.setRightTextVisbility(View.GONE);
    }

}
