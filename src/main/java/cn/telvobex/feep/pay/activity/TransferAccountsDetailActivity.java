/*
 * Lets the user pick a recipient and an amount, then transfer money after entering the payment
 * password. A click on the user field opens the address-book picker for a result with request code
 * 8001, and onActivityResult stores the chosen name and id. The next button checks the recipient
 * and amount, then shows the password dialog. When the password is complete, it is encrypted and
 * passed to transferAccounts. That method converts the amount to cents, signs nonce, recipient,
 * fee and password, and sends the request. It opens the bill detail screen when the return code is
 * "0".
 */
package cn.telvobex.feep.pay.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import lib.pay.core.util.security.PasswordUtil;
import lib.pay.core.util.security.UserBalance;
import app.util.StringUtils;
import app.util.ToastUtils;

import cn.telvobex.android.library.view.PayPasswordDialogFragment;
import cn.telvobex.android.protocol.entity.PayRequest;
import cn.telvobex.android.protocol.entity.PayResponse;
import cn.telvobex.feep.core.base.component.BaseActivity;
import cn.telvobex.feep.core.base.views.FEToolbar;
import cn.telvobex.feep.core.common.FEToast;
import cn.telvobex.feep.core.network.RequestError;
import cn.telvobex.feep.core.network.RequestManager;
import cn.telvobex.feep.core.network.callback.ResponseCallback;
import cn.squirtlez.frouter.FRouter;
import cn.renvetia.util.LoadingDialog;

import com.telvobex.lizhu.WisdomParkPDA.R;

import java.math.BigDecimal;

public class TransferAccountsDetailActivity extends BaseActivity {
    private TextView userSelectView;
    private EditText amountInput;
    private TextView nextButton;
    private PayPasswordDialogFragment passwordDialog;
    /**
     * Id of the selected recipient. It stays empty until the picker returns, and onNextClicked
     * will not continue while it is empty.
     */
    private String toUserId = "";

    @Override
    public void bindData() {
    }

    /**
     * Expects pwd already encrypted by PasswordUtil. The loading dialog is shown first, so every
     * exit path below dismisses it: the parse failure, both server outcomes and the network
     * failure.
     */
    private void transferAccounts(String pwd) {
        LoadingDialog.show(this);
        PayRequest request = new PayRequest();
        request.setRequestType("transferAccounts");
        String nonceStr = UserBalance.createNonceStr();
        String fee;
        try {
            // The amount in yuan is multiplied by 100 and cut to whole cents by intValue, so input
            // "12.345" gives 1234.5 and then "1234". Text that BigDecimal cannot parse, such as
            // ".", ends here with a toast and no request.
            fee = new BigDecimal(amountInput.getText().toString()).multiply(new BigDecimal(100)).intValue() + "";
        } catch (NumberFormatException e) {
            LoadingDialog.dismissQuietly();
            ToastUtils.showToast("请输入转账金额!");
            return;
        }
        // The signature covers the same nonce, recipient and fee that are set on the request
        // below, so those fields must carry exactly these values.
        String sign = UserBalance.createTransferSign(nonceStr, toUserId, fee, pwd);
        request.setTotalFee(fee);
        request.setToUserId(toUserId);
        request.setMark("");
        request.setNonceStr(nonceStr);
        request.setSign(sign);
        // The request runs asynchronously; every callback dismisses the loading dialog before the
        // user can act again.
        RequestManager.getInstance().execute(request, new ResponseCallback<PayResponse>(this) {
            @Override
            public void onCompleted(PayResponse response) {
                LoadingDialog.dismissQuietly();
                // Only a return code of "0" counts as success. Any other code shows the server
                // message and keeps the screen open so the user can try again.
                if (TextUtils.equals("0", response.getReturnCode())) {
                    // fee is passed in cents, the same string that was sent and signed.
                    startActivity(BillDetailActivity.createIntent(TransferAccountsDetailActivity.this, fee, "转账成功"));
                    finish();
                } else {
                    FEToast.showMessage(response.getReturnMsg());
                }
            }

            @Override
            public void onFailure(RequestError error) {
                FEToast.showMessage("设置失败,请稍后重试!");
                LoadingDialog.dismissQuietly();
            }
        });
    }

    //弹出输入支付密码对话框
    private void showPasswordDialog() {
        PayPasswordDialogFragment fragment = new PayPasswordDialogFragment();
        fragment.setCallback(new PayPasswordDialogFragment.PasswordCallback() {
            @Override
            public void onPasswordComplete(String text) {
                //输入完成
                transferAccounts(PasswordUtil.encrypt(text));
            }

            @Override
            public void onCancel() {

            }
        });
        // Each call builds a new dialog instance; the field holds the latest one shown.
        passwordDialog = fragment;
        passwordDialog.show(getSupportFragmentManager(), "transfer");
    }

    private void onNextClicked() {
        if (StringUtils.isEmpty(toUserId)) {
            ToastUtils.showToast("请选择转账用户!");
            return;
        }
        String amount = amountInput.getText().toString();
        if (StringUtils.isEmpty(amount)) {
            ToastUtils.showToast("请输入转账金额!");
            return;
        }

        // Only these exact spellings of zero are rejected. The field is cleared so the user types
        // the amount again.
        if ("0".equals(amount) ||
                "0.0".equals(amount) ||
                "0.00".equals(amount) ||
                "0.".equals(amount)) {
            ToastUtils.showToast("金额请不要为0,请重新输入");
            amountInput.setText("");
            return;
        }

        showPasswordDialog();
    }

    @Override
    public void bindListener() {
        userSelectView.setOnClickListener(v -> {
            // Request code 8001 must match the check in onActivityResult, which reads user_name
            // and user_id from the returned Intent.
            Intent intent = new Intent(TransferAccountsDetailActivity.this, FRouter.getRouteClasss("/addressBook/list"));
            intent.putExtra("select_mode", true);
            intent.putExtra("data_keep", 8001);
            intent.putExtra("only_user_company", false);
            intent.putExtra("single_select", true);
            intent.putExtra("address_title", "选择转账用户");
            intent.putExtra("except_own_select", true);
            startActivityForResult(intent, 8001);
        });
        nextButton.setOnClickListener(v -> onNextClicked());
    }

    @Override
    public void bindView() {
        userSelectView = (TextView) findViewById(R.id.phoneNo);
        amountInput = (EditText) findViewById(R.id.pay_count);
        nextButton = (TextView) findViewById(R.id.pay_next);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The result code is not part of the condition. Any non-null Intent returned for request
        // 8001 replaces both the shown name and toUserId.
        if (requestCode == 8001 && data != null) {
            String name = data.getStringExtra("user_name");
            userSelectView.setText(name);
            toUserId = data.getStringExtra("user_id");
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the soft keyboard hidden when the screen opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        setContentView(R.layout.transfer_accounts_detail_activity);
    }

    @Override
    protected void toolBar(FEToolbar toolbar) {
        super.toolBar(toolbar);
        toolbar.setTitle("账户转账");
        toolbar.setTitleTextColor(Color.BLACK);
        toolbar.applyLightStyle();
        //隐藏右侧Toolbar区域
        toolbar.setRightTextVisbility(View.GONE);
    }
}
