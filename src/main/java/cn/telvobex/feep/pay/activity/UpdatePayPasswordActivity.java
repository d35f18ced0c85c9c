/*
 * Lets the user change the payment password with three grid inputs for the old, new and repeated
 * password. Tapping OK runs validateInputs, which stops at the first failed check and shows a
 * toast. Only if every check passes does submitUpdate send both passwords encrypted with
 * PasswordUtil. On a successful response it stores the encrypted new password locally and closes.
 * Each eye icon toggles its own input between visible and masked.
 */
package cn.telvobex.feep.pay.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import lib.pay.core.util.security.PasswordUtil;
import app.util.ToastUtils;

import cn.telvobex.android.library.view.GridPasswordView;
import cn.telvobex.android.protocol.entity.PayRequest;
import cn.telvobex.android.protocol.entity.PayResponse;
import cn.telvobex.feep.core.base.component.BaseActivity;
import cn.telvobex.feep.core.base.views.FEToolbar;
import cn.telvobex.feep.core.common.FEToast;
import cn.telvobex.feep.core.common.utils.SpUtil;
import cn.telvobex.feep.core.network.RequestManager;
import cn.telvobex.feep.core.network.RequestError;
import cn.telvobex.feep.core.network.callback.ResponseCallback;
import cn.renvetia.util.LoadingDialog;

import com.telvobex.lizhu.WisdomParkPDA.R;

public class UpdatePayPasswordActivity extends BaseActivity {
    private GridPasswordView oldPasswordView;
    private GridPasswordView newPasswordView;
    private GridPasswordView repeatPasswordView;
    private TextView okButton;
    private ImageView oldPasswordToggle;
    private ImageView newPasswordToggle;
    private ImageView repeatPasswordToggle;

    @Override
    public void bindData() {
    }

    //校验有效性
    private boolean validateInputs() {
        // Checks run in a fixed order. The old, new and repeated entries are each checked for
        // emptiness and then length. Then old must differ from new, and repeat must equal new. The
        // first failure shows its toast and returns false.
        if (TextUtils.isEmpty(getOldPassword())) {
            ToastUtils.showToast("请输入原支付密码");
            return false;
        }
        // A length below six means the grid is not filled; "12345" fails here, while "123456"
        // passes.
        if (getOldPassword().length() < 6) {
            ToastUtils.showToast("原支付密码输入不完整");
            return false;
        }
        if (TextUtils.isEmpty(getNewPassword())) {
            ToastUtils.showToast("请输入新的支付密码");
            return false;
        }
        if (getNewPassword().length() < 6) {
            ToastUtils.showToast("新的支付密码输入不完整");
            return false;
        }
        if (TextUtils.isEmpty(getRepeatPassword())) {
            ToastUtils.showToast("请输入确认支付密码");
            return false;
        }
        if (getRepeatPassword().length() < 6) {
            ToastUtils.showToast("第二次输入的支付密码输入不完整");
            return false;
        }
        // Compared as plain text before any encryption.
        if (TextUtils.equals(getOldPassword(), getNewPassword())) {
            ToastUtils.showToast("新旧密码不能相同");
            return false;
        }
        if (!TextUtils.equals(getRepeatPassword(), getNewPassword())) {
            ToastUtils.showToast("两次新密码不一致，请修改后重试");
            return false;
        }
        return true;
    }

    private String getNewPassword() {
        return newPasswordView.getPassWord();
    }

    private String getOldPassword() {
        return oldPasswordView.getPassWord();
    }

    private String getRepeatPassword() {
        return repeatPasswordView.getPassWord();
    }

    //提交修改
    private void submitUpdate() {
        if (!validateInputs()) {
            return;
        }
        LoadingDialog.show(this);
        PayRequest request = new PayRequest();
        request.setRequestType("updatePayPassword");
        // Only the encrypted forms of the two passwords are set on the request.
        request.setOldPayPassword(PasswordUtil.encrypt(getOldPassword()));
        request.setNewPayPassword(PasswordUtil.encrypt(getNewPassword()));
        RequestManager.getInstance().execute(request, new ResponseCallback<PayResponse>(this) {
            @Override
            public void onCompleted(PayResponse response) {
                LoadingDialog.dismissQuietly();
                // The server message is shown whatever the outcome; only isSuccess stores the
                // password and closes the screen.
                FEToast.showMessage(response.getReturnMsg());
                if (response.isSuccess()) {
                    // Reads the new password again from the grid when the reply arrives and saves
                    // its encrypted form under a fixed preference key.
                    SpUtil.put("[B@6c734770", PasswordUtil.encrypt(getNewPassword()));//更新本地密码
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
    public void bindListener() {
        okButton.setOnClickListener(v -> submitUpdate());
        // Flips the icon's selected state, then uses the new state to show the digits when
        // selected or mask them when not.
        oldPasswordToggle.setOnClickListener(v -> {
            v.setSelected(!v.isSelected());
            oldPasswordView.setPasswordVisibility(v.isSelected());
        });
        newPasswordToggle.setOnClickListener(v -> {
            v.setSelected(!v.isSelected());
            newPasswordView.setPasswordVisibility(v.isSelected());
        });
        repeatPasswordToggle.setOnClickListener(v -> {
            v.setSelected(!v.isSelected());
            repeatPasswordView.setPasswordVisibility(v.isSelected());
        });
    }

    @Override
    public void bindView() {
        oldPasswordView = (GridPasswordView) findViewById(R.id.pay_psw_view);
        newPasswordView = (GridPasswordView) findViewById(R.id.pay_new_psw_view);
        repeatPasswordView = (GridPasswordView) findViewById(R.id.pay_repeat_new_psw_view);
        okButton = (TextView) findViewById(R.id.ok_btn);
        oldPasswordToggle = (ImageView) findViewById(R.id.pay_psw_show);
        newPasswordToggle = (ImageView) findViewById(R.id.pay_new_psw_show);
        repeatPasswordToggle = (ImageView) findViewById(R.id.pay_repeat_new_psw_show);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        setContentView(R.layout.activity_update_pay_password_view);
    }

    @Override
    protected void toolBar(FEToolbar toolbar) {
        super.toolBar(toolbar);
        toolbar.setTitle("修改支付密码");
        toolbar.setTitleTextColor(Color.BLACK);
        toolbar.applyLightStyle();
        //隐藏右侧Toolbar区域
        toolbar.setRightTextVisbility(View.GONE);
    }
}
