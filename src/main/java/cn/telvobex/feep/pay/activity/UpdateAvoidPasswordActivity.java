/*
 * Lets the user choose the limit for password-free small payments from three fixed amounts and
 * save it. bindData fetches the current limit with getMaxPay and highlights the matching option.
 * The three option layouts act as a single-choice group through setOptionSelected, which records
 * the chosen layout in selectedOption. Submitting shows the password dialog, and its completion
 * calls updateMaxPay. That method encrypts the password, signs the amount in cents with it and a
 * nonce, and closes the screen after any completed reply.
 */
package cn.telvobex.feep.pay.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import lib.pay.core.util.security.PasswordUtil;
import lib.pay.core.util.security.UserBalance;
import app.util.StringUtils;

import cn.telvobex.android.library.view.PayPasswordDialogFragment;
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

/**
 * Amounts shown are in yuan, while every value sent to the server is in cents: the 50 option
 * becomes 5000.
 */
public class UpdateAvoidPasswordActivity extends BaseActivity {
    private LinearLayout option50Layout;
    
    private LinearLayout option100Layout;
    
    private LinearLayout option200Layout;

    private TextView submitButton;
    private PayPasswordDialogFragment passwordDialog;

    /**
     * Set by setOptionSelected whenever an option is marked selected. It stays null until a click
     * or the loaded limit selects one.
     */
    private LinearLayout selectedOption;//当前选中的选项

    @Override
    public void bindData() {
        loadMaxPay();
    }

    /**
     * Receives the plain password text and encrypts it here. The transfer screen instead encrypts
     * before calling its request method.
     */
    private void updateMaxPay(String pwd) {
        LoadingDialog.show(this);
        PayRequest request = new PayRequest();
        String nonceStr = UserBalance.createNonceStr();
        // The amount comes from getSelectedAmount in cents, for example 10000 when the 100 option
        // is selected.
        String fee = getSelectedAmount() + "";
        String pwdHash = PasswordUtil.encrypt(pwd);
        // The signature is built over amount, encrypted password and nonce in this order, and the
        // same fee and nonce are set on the request.
        String sign = UserBalance.createMaxPaySign(fee, pwdHash, nonceStr);
        request.setRequestType("updateMaxPay");
        request.setMaxPay(fee);
        request.setNonceStr(nonceStr);
        request.setSign(sign);

        RequestManager.getInstance().execute(request, new ResponseCallback<PayResponse>(this) {
            @Override
            public void onCompleted(PayResponse response) {
                LoadingDialog.dismissQuietly();
                // On any completed response the server message is shown and the screen closes,
                // whether or not the return code reports success.
                FEToast.showMessage(response.getReturnMsg());
                UpdateAvoidPasswordActivity.this.finish();
            }

            @Override
            public void onFailure(RequestError error) {
                FEToast.showMessage("设置失败,请稍后重试!");
                LoadingDialog.dismissQuietly();
            }
        });
    }

    //显示最大免密额度
    private void showSelectedMaxPay(String mapPay) {
        // The formatted value is compared with the three two-decimal strings below. A value
        // matching none of them leaves the current selection as it was.
        mapPay = StringUtils.formatCentsString(mapPay);

        if (TextUtils.equals("50.00", mapPay)) {
            setOptionSelected(option50Layout, true);
            setOptionSelected(option100Layout, false);
            setOptionSelected(option200Layout, false);
        } else if (TextUtils.equals("100.00", mapPay)) {
            setOptionSelected(option50Layout, false);
            setOptionSelected(option100Layout, true);
            setOptionSelected(option200Layout, false);
        } else if (TextUtils.equals("200.00", mapPay)) {
            setOptionSelected(option50Layout, false);
            setOptionSelected(option100Layout, false);
            setOptionSelected(option200Layout, true);
        }
    }

    private int getSelectedAmount() {
        // With nothing selected the id is View.NO_ID, which falls through to the default branch.
        int id = selectedOption == null ? View.NO_ID : selectedOption.getId();
        switch (id) {
            case R.id.avoid_psw_50:
                return 50 * 100;
            case R.id.avoid_psw_100:
                return 100 * 100;
            case R.id.avoid_psw_200:
                return 200 * 100;
            // No selection, or an id outside the three options, submits 5000 cents, the same as
            // the 50 option.
            default:
                return 50 * 100;
        }
    }

    //获取当前的最大免密额度
    private void loadMaxPay() {
        LoadingDialog.show(this);
        PayRequest request = new PayRequest();
        request.setRequestType("getMaxPay");
        RequestManager.getInstance().execute(request, new ResponseCallback<PayResponse>(this) {
            @Override
            public void onCompleted(PayResponse response) {
                LoadingDialog.dismissQuietly();
                // An empty limit leaves the layout's initial state. On failure the loading dialog
                // is dismissed without any message.
                if (!TextUtils.isEmpty(response.getMaxPay())) {
                    showSelectedMaxPay(response.getMaxPay());
                }
            }

            @Override
            public void onFailure(RequestError error) {
                LoadingDialog.dismissQuietly();
            }
        });
    }

    private void showPasswordDialog() {
        PayPasswordDialogFragment fragment = new PayPasswordDialogFragment();
        fragment.setCallback(new PayPasswordDialogFragment.PasswordCallback() {
            @Override
            public void onPasswordComplete(String text) {
                //输入完成
                updateMaxPay(text);
            }

            @Override
            public void onCancel() {

            }
        });
        passwordDialog = fragment;
        passwordDialog.show(getSupportFragmentManager(), "inputPassword");
    }

    @Override
    public void bindListener() {
        // Each click selects one option and clears the other two, so selectedOption ends on the
        // clicked layout.
        option50Layout.setOnClickListener(v -> {
            setOptionSelected(option50Layout, true);
            setOptionSelected(option100Layout, false);
            setOptionSelected(option200Layout, false);
        });
        option100Layout.setOnClickListener(v -> {
            setOptionSelected(option50Layout, false);
            setOptionSelected(option100Layout, true);
            setOptionSelected(option200Layout, false);
        });
        option200Layout.setOnClickListener(v -> {
            setOptionSelected(option50Layout, false);
            setOptionSelected(option100Layout, false);
            setOptionSelected(option200Layout, true);
        });
        // Submit is always enabled. With no option chosen, getSelectedAmount supplies the 50
        // default.
        submitButton.setOnClickListener(v -> showPasswordDialog());
    }

    @Override
    public void bindView() {
        option50Layout = (LinearLayout) findViewById(R.id.avoid_psw_50);
        option100Layout = (LinearLayout) findViewById(R.id.avoid_psw_100);
        option200Layout = (LinearLayout) findViewById(R.id.avoid_psw_200);
        submitButton = (TextView) findViewById(R.id.submit_btn);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        setContentView(R.layout.activity_update_avoid_password_view);
    }

    @Override
    protected void toolBar(FEToolbar toolbar) {
        super.toolBar(toolbar);
        toolbar.setTitle("小额免密支付");
        toolbar.setTitleTextColor(Color.BLACK);
        toolbar.applyLightStyle();
        //隐藏右侧Toolbar区域
        toolbar.setRightTextVisbility(View.GONE);
    }

    /**
     * Marks the layout and each direct child so their selected-state drawables follow. Only a true
     * call updates selectedOption, so clearing an option never resets it to null.
     */
    private void setOptionSelected(LinearLayout ll, boolean isSelected) {
        for (int i = 0; i < ll.getChildCount(); i++) {
            ll.getChildAt(i).setSelected(isSelected);
        }
        ll.setSelected(isSelected);
        if (isSelected) {
            selectedOption = ll;
        }
    }
}
