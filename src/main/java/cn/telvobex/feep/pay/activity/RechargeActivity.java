/*
 * Lets the user pick a preset or typed recharge amount, previews the balance it would produce, and
 * starts an Alipay or WeChat payment for it. The recharge button opens PayTypeDialog, and the
 * chosen type routes to requestAliPayInfo or requestWeChatPayInfo. Each of those asks the server
 * for order data through RequestManager and hands it to the matching SDK. The blocking Alipay call
 * runs on a worker thread and posts its result string to payHandler, which opens
 * RechargeResultActivity or shows a toast. The screen closes when a PayOption event arrives on the
 * EventBus. bindData and bindListener use views that bindView assigns, so bindView must run first.
 */
package cn.telvobex.feep.pay.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.FragmentTransaction;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.util.StringUtils;
import lib.pay.core.util.security.UserBalance;

import cn.telvobex.android.library.view.MultiRowsRadioGroup;
import cn.telvobex.android.library.view.RechargeRadioButton;
import cn.telvobex.android.protocol.entity.PayRequest;
import cn.telvobex.android.protocol.entity.PayResponse;
import cn.telvobex.feep.core.base.component.BaseActivity;
import cn.telvobex.feep.core.common.FEToast;
import cn.telvobex.feep.core.network.RequestError;
import cn.telvobex.feep.core.network.RequestManager;
import cn.telvobex.feep.core.network.callback.ResponseCallback;
import cn.telvobex.feep.pay.payutil.PayAppUtil;
import cn.telvobex.feep.payment.alipay.PayResult;
import cn.telvobex.feep.pay.dialog.PayTypeDialog;
import cn.telvobex.feep.pay.model.PayOption;
import cn.telvobex.feep.pay.config.PayConfig;
import cn.renvetia.util.LoadingDialog;

import com.alipay.sdk.app.PayTask;
import com.telvobex.lizhu.WisdomParkPDA.R;

import java.math.BigDecimal;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RechargeActivity extends BaseActivity {
    private TextView balanceText;
    private TextView payBalanceText;
    private LinearLayout customMoneyLayout;
    private EditText payCountEdit;
    private MultiRowsRadioGroup payAmountGroup;
    private ImageView headImage;

    private TextView rechargeButton;
    /**
     * Worker thread that runs the blocking Alipay call; it is kept so onDestroy can interrupt it.
     */
    private Thread payThread;
    /**
     * Record id from the last successful getAliPayInfo response; it is passed to the result screen
     * when Alipay reports status 9000.
     */
    private String currentPayRecordId;

    private TextView customMoneyText;
    private RechargeRadioButton defaultRadioButton;

    /**
     * When true, both payment requests send a fixed total fee of 0.01 instead of the selected
     * amount.
     */
    private boolean testMode = false;
    private IWXAPI wxApi;

    /**
     * Static and public, so it outlives this instance. Within this class only the WeChat response
     * handler writes it, and nothing here reads it back.
     */
    public static String payRecordId = "";

    /**
     * Matches zero or more ASCII digits, so an empty string returns true and any sign, decimal
     * point or space returns false; e.g. "25" passes while "2.5" and "-3" fail.
     */
    public static boolean isNumeric(String str) {
        Pattern pattern = Pattern.compile("[0-9]*");
        return pattern.matcher(str).matches();
    }

    /**
     * Built during construction on the main thread, so the Alipay result that startAliPay's worker
     * posts as message 1 is handled on the main thread, where the UI calls below must run.
     */
    @SuppressLint("HandlerLeak")
    private Handler payHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {

            switch (msg.what) {
                case 1:
                    // msg.obj is the raw result string returned by PayTask.pay; PayResult parses
                    // it so the status code can be read.
                    PayResult payResult = new PayResult((String) msg.obj);

                    final String resultStatus = payResult.getResultStatus();
                    // Status 9000 opens the result screen with the stored record id and pay type
                    // "1", and that screen queries the server for the final figures. Status 8000
                    // takes no action.
                    if (TextUtils.equals(resultStatus, "9000")) {
                        startActivity(RechargeResultActivity.createPayIntent(RechargeActivity.this, currentPayRecordId, "1"));
                    } else if (TextUtils.equals(resultStatus, "8000")) {
                    } else {
                        // Status 6001 only shows a cancellation toast. Any other status opens the
                        // failure screen if the Alipay client is installed, and otherwise asks the
                        // user to install it.
                        if (TextUtils.equals(resultStatus, "6001")) {
                            FEToast.showMessage("您已经取消了充值");
                        } else {
                            if (PayAppUtil.isAliPayInstalled(RechargeActivity.this)) {
                                startActivity(RechargeResultActivity.createResultIntent(RechargeActivity.this, false));
                            } else {
                                FEToast.showMessage("请安装支付宝客户端");
                            }
                        }
                    }
                    break;

            }
        }

    };

    /**
     * 请求支付宝支付信息
     */
    private void requestAliPayInfo() {
        // Both callbacks dismiss the dialog, so it closes whether the request succeeds or fails.
        LoadingDialog.show(this);

        PayRequest request = new PayRequest();
        request.setRequestType("getAliPayInfo");
        if (testMode) {
            request.setTotalFee("0.01");
        } else {
            // The amount is sent as a whole-number string; e.g. 50 becomes "50".
            request.setTotalFee(getSelectedAmount() + "");
        }
        RequestManager.getInstance().sendRequest(request, new ResponseCallback<PayResponse>(this) {
            @Override
            public void onCompleted(PayResponse response) {
                LoadingDialog.dismissQuietly();
                // Return code "0" is the only success case. Any other code shows the server's
                // message and no payment starts.
                if (!TextUtils.equals("0", response.getReturnCode())) {
                    FEToast.showMessage(response.getReturnMsg());
                } else {
                    // Saved before the SDK call so payHandler can pass it to the result screen
                    // once Alipay returns.
                    currentPayRecordId = response.getPayRecordId();
                    startAliPay(response);
                }
            }

            @Override
            public void onFailure(RequestError error) {
                LoadingDialog.dismissQuietly();
            }
        });
    }

    /**
     * 请求微信支付信息
     */
    private void requestWeChatPayInfo() {
        // Checked before any network call, so no order is requested when the WeChat client is
        // missing.
        if (!wxApi.isWXAppInstalled()) {
            FEToast.showMessage("请安装微信客户端!");
            return;
        }

        LoadingDialog.show(this);

        PayRequest request = new PayRequest();
        request.setRequestType("getWeiXinPayInfo");
        if (testMode) {
            request.setTotalFee("0.01");

        } else {
            request.setTotalFee(getSelectedAmount() + "");
        }

        RequestManager.getInstance().sendRequest(request, new ResponseCallback<PayResponse>(this) {
            @Override
            public void onCompleted(PayResponse response) {
                LoadingDialog.dismissQuietly();
                if (!TextUtils.equals("0", response.getReturnCode())) {
                    FEToast.showMessage(response.getReturnMsg());
                } else {
                    // Overwrites the shared app id with the one the server returned; wxApi was
                    // registered earlier with the previous PayConfig value.
                    PayConfig.WECHAT_APP_ID = response.getAppid();
                    // Stored in the static field rather than currentPayRecordId, because this path
                    // never goes through payHandler.
                    payRecordId = response.getPayRecordId();
                    sendWeChatPayRequest(response);
                }
            }

            @Override
            public void onFailure(RequestError error) {
                LoadingDialog.dismissQuietly();
            }
        });
    }

    /**
     * @return 获取选择的充值数量
     */
    private int getSelectedAmount() {
        // Maps the checked preset button to its amount in whole units. When no preset id matches,
        // it falls to the default branch and reads the custom field instead.
        int amount;
        switch (payAmountGroup.getCheckedRadioButtonId()) {
            case R.id.ten:
                amount = 10;
                break;
            case R.id.twenty:
                amount = 20;
                break;
            case R.id.thirty:
                amount = 30;
                break;
            case R.id.fifty:
                amount = 50;
                break;
            case R.id.one_hundred:
                amount = 100;
                break;
            case R.id.two_hundred:
                amount = 200;
                break;
            case R.id.three_hundred:
                amount = 300;
                break;
            case R.id.four_hundred:
                amount = 400;
                break;
            case R.id.five_hundred:
                amount = 500;
                break;
            default:
                // An empty, non-digit or out-of-int-range field makes parseInt throw
                // NumberFormatException; the recharge button rejects an empty custom field before
                // calling this.
                amount = Integer.parseInt(payCountEdit.getText().toString());
                break;
        }
        return amount;
    }

    private void resetCustomAmount() {
        // Hiding before clearing matters: the text watcher ignores changes while the layout is
        // hidden, so clearing here does not reset the preview to 0.
        customMoneyLayout.setVisibility(View.GONE);
        payCountEdit.setText("");
    }

    private void initWxApi() {
        // Replaces the placeholder wxApi from bindData with one bound to PayConfig.WECHAT_APP_ID
        // and registers that id; the current balance is also shown here.
        wxApi = WXAPIFactory.createWXAPI(this, PayConfig.WECHAT_APP_ID, true);
        wxApi.registerApp(PayConfig.WECHAT_APP_ID);
        balanceText.setText(UserBalance.getBalance() + "元");

    }

    /**
     * 按选择的支付方式发起支付
     *
     * @param payType 2 微信，1 支付宝
     */
    private void startPay(int payType) {
        // Any value other than 1 or 2 starts nothing.
        if (payType == 2) {
            requestWeChatPayInfo();
        } else if (payType == 1) {
            requestAliPayInfo();
        }
    }

    /**
     * 显示充值后的余额
     *
     * @param amount 充值金额
     */
    private void updatePayBalance(int amount) {

        // Works in cents so the sum is exact. E.g. balance "1,234.50" loses its comma, becomes
        // 123450 cents, and amount 100 adds 10000 for 133450, which StringUtils.formatCents
        // renders. If the balance cannot be parsed, the catch shows it unchanged.
        try {
            String balanceStr = UserBalance.getBalance().replaceAll(",", "");
            BigDecimal bigDecimal = new BigDecimal(balanceStr);
            BigDecimal centBigDecimal = bigDecimal.multiply(new BigDecimal(100));
            // intValue drops anything below one cent, and int cents hold at most 2147483647, which
            // is 21,474,836.47.
            int cent = centBigDecimal.intValue();
            cent += (amount * 100);
            payBalanceText.setText(StringUtils.formatCents(cent) + "元");
        } catch (Exception e) {
            e.printStackTrace();
            payBalanceText.setText(UserBalance.getBalance() + "元");
        }
    }

    @Override
    public void bindData() {
        // Placeholder created with no app id; initWxApi replaces it two lines later.
        wxApi = WXAPIFactory.createWXAPI(this, null);

        // Registered here and unregistered in onDestroy, so the PayOption event that the result
        // screen posts on success can close this activity.
        EventBus.getDefault().register(this);

        initWxApi();

        // The preview starts at 100, the amount of the one_hundred button that closing custom mode
        // re-checks.
        updatePayBalance(100);

    }

    @Override
    public void bindListener() {

        // Each preset updates the preview, then hides and clears the custom field. Ids not listed
        // do nothing.
        payAmountGroup.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.ten:
                    updatePayBalance(10);
                    resetCustomAmount();
                    break;

                case R.id.twenty:
                    updatePayBalance(20);
                    resetCustomAmount();
                    break;

                case R.id.thirty:
                    updatePayBalance(30);
                    resetCustomAmount();
                    break;

                case R.id.fifty:
                    updatePayBalance(50);
                    resetCustomAmount();
                    break;

                case R.id.one_hundred:
                    updatePayBalance(100);
                    resetCustomAmount();
                    break;

                case R.id.two_hundred:
                    updatePayBalance(200);
                    resetCustomAmount();
                    break;

                case R.id.three_hundred:
                    updatePayBalance(300);
                    resetCustomAmount();
                    break;

                case R.id.four_hundred:
                    updatePayBalance(400);
                    resetCustomAmount();
                    break;

                case R.id.five_hundred:
                    updatePayBalance(500);
                    resetCustomAmount();
                    break;

            }
        });

        // Toggles between custom and preset mode. Opening custom mode clears the preset selection
        // so getSelectedAmount reads the custom field. Closing it re-checks the 100 button and
        // previews 100.
        customMoneyText.setOnClickListener(view -> {
            if (customMoneyLayout.getVisibility() == View.GONE) {
                customMoneyLayout.setVisibility(View.VISIBLE);
                updatePayBalance(0);
                payAmountGroup.clearCheck();
            } else {
                customMoneyLayout.setVisibility(View.GONE);
                updatePayBalance(100);
                defaultRadioButton.setChecked(true);

                payCountEdit.setText("");
            }
        });

        payCountEdit.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Reacts only while custom mode is visible, so clears made after hiding the layout
                // leave the preview alone.
                if (customMoneyLayout.getVisibility() == View.VISIBLE) {
                    if (!StringUtils.isEmpty(s.toString())) {

                        String num = s.toString();
                        // Digits preview the balance plus that amount; e.g. "30" adds 30. Other
                        // text is cleared, which re-enters this watcher with an empty string and
                        // previews 0.
                        if (isNumeric(num)) {
                            updatePayBalance(Integer.parseInt(num));
                        } else {
                            FEToast.showMessage("请输入整数!");
                            payCountEdit.setText("");
                        }
                    } else {
                        updatePayBalance(0);
                    }
                }
            }
        });

        headImage.setOnClickListener(v -> finish());

        rechargeButton.setOnClickListener(v -> {
            // An open but empty custom field is rejected here because getSelectedAmount could not
            // parse it.
            if (customMoneyLayout.getVisibility() == View.VISIBLE
                    && TextUtils.isEmpty(payCountEdit.getText().toString())) {
                FEToast.showMessage("请输入整数!");
                return;
            }
            showPayDialog(getSelectedAmount());
        });

    }

    @Override
    public void bindView() {
        balanceText = (TextView) findViewById(R.id.my_balance);
        payBalanceText = (TextView) findViewById(R.id.pay_balance);
        payAmountGroup = (MultiRowsRadioGroup) findViewById(R.id.pay_amount);
        headImage = (ImageView) findViewById(R.id.head_img);
        rechargeButton = (TextView) findViewById(R.id.recharge_btn);

        customMoneyText = (TextView) findViewById(R.id.tv_custom_money);
        customMoneyLayout = (LinearLayout) findViewById(R.id.ll_custom_money);
        // This is the 100 button, which is re-checked when custom mode is closed.
        defaultRadioButton = (RechargeRadioButton) findViewById(R.id.one_hundred);
        payCountEdit = (EditText) findViewById(R.id.pay_count);

    }

    public void showPayDialog(int amount) {
        // The amount gets a fixed ".00" suffix; e.g. 50 gives "50.00" and a park card recharge
        // title of 50.00 yuan.
        PayTypeDialog dialog = PayTypeDialog.newInstance("", amount + ".00", "园区卡充值" + amount + ".00元", true, true, true, true);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Added over the activity content and put on the back stack, so Back removes the dialog
        // first. commitAllowingStateLoss avoids an exception if state was already saved.
        transaction.add(android.R.id.content, dialog);
        transaction.addToBackStack(null);
        transaction.commitAllowingStateLoss();
        // The selected pay type goes straight to startPay.
        dialog.setOnPayTypeSelectedListener(payType -> startPay(payType));

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the soft keyboard hidden when the screen opens, even though the layout holds the
        // custom amount field.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        setContentView(R.layout.activity_pay_recharge_view);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in bindData.
        EventBus.getDefault().unregister(this);
        // Interrupts a running Alipay worker and removes result messages still queued for the
        // handler.
        if (payThread != null) {
            payThread.interrupt();
        }
        if (payHandler != null) {
            payHandler.removeMessages(1);
            payHandler.removeMessages(2);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PayOption payOption) {
        finish();
    }

    private void sendWeChatPayRequest(PayResponse response) {
        // Copies each signing field from the server response into the SDK request unchanged;
        // sendReq then hands it to the WeChat client.
        PayReq wxRequest = new PayReq();
        wxRequest.appId = response.getAppid();
        wxRequest.partnerId = response.getPartnerid();
        wxRequest.prepayId = response.getPrepayid();
        wxRequest.nonceStr = response.getNoncestr();
        wxRequest.timeStamp = response.getTimestamp();
        wxRequest.packageValue = response.getPackageX();
        wxRequest.sign = response.getSign();
        wxApi.sendReq(wxRequest);
    }

    /**
     * 开启线程支付支付宝 （耗时）
     *
     * @param response 支付订单信息
     */
    private void startAliPay(PayResponse response) {
        // PayTask.pay blocks until the Alipay flow ends, so it runs on a new thread, and the
        // result string is posted to payHandler as message 1.
        Runnable payRunnable = () -> {
            PayTask alipay = new PayTask(RechargeActivity.this);
            String result = alipay.pay(response.getPayInfo(), true);
            Message msg = new Message();
            msg.what = 1;
            msg.obj = result;
            payHandler.sendMessage(msg);
        };
        payThread = new Thread(payRunnable);
        payThread.start();
    }

}
