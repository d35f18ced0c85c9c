/*
 * Shows the outcome of a recharge and, when it succeeded, asks the server for the final balance
 * and amount. Callers build the intent with createPayIntent, which sets order_no and pay_type, or
 * with createResultIntent, which sets pay_success. On success, bindData posts a PayOption event
 * that closes RechargeActivity, then schedules queryPayResult after 300 ms. While the server
 * returns an empty balance and amount, the query reschedules itself every 800 ms. The handler and
 * runnable are shared by bindData, the query callback and onDestroy, which removes any pending
 * run.
 */
package cn.telvobex.feep.pay.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.util.StringUtils;

import cn.telvobex.android.protocol.entity.PayRequest;
import cn.telvobex.android.protocol.entity.PayResponse;
import cn.telvobex.feep.core.base.component.BaseActivity;
import cn.telvobex.feep.core.base.views.FEToolbar;
import cn.telvobex.feep.core.common.FELog;
import cn.telvobex.feep.core.network.RequestError;
import cn.telvobex.feep.core.network.RequestManager;
import cn.telvobex.feep.core.network.callback.ResponseCallback;
import cn.telvobex.feep.pay.model.PayOption;
import cn.renvetia.util.LoadingDialog;

import com.telvobex.lizhu.WisdomParkPDA.R;

import org.greenrobot.eventbus.EventBus;

public class RechargeResultActivity extends BaseActivity {

    private FEToolbar toolbar;
    private TextView balanceText;
    private TextView payTypeText;
    private TextView amountText;
    private TextView resultText;
    private TextView applyButton;

    private ImageView iconImage;
    private LinearLayout contentLayout;

    private boolean paySuccess = true;

    /**
     * Starts at 3 and is tested with >= 0, so up to four retries follow the first query: the
     * values 3, 2, 1 and 0 each pass, then -1 stops.
     */
    private int RetryCount = 3;
    private Handler handler = new Handler();
    private Runnable runnable = new Runnable() {

        @Override
        public void run() {
            queryPayResult();
        }

    };

    private void queryPayResult() {
        LoadingDialog.show(this);

        // Absent when the intent came from createResultIntent.
        final String payType = getIntent().getStringExtra("pay_type");

        FELog.i("------->>>>RecordId:" + getIntent().getStringExtra("order_no"));
        FELog.i("------->>>>payType:" + payType);

        PayRequest request = new PayRequest();
        request.setRequestType("getPayResult");
        // Only createPayIntent puts order_no in the intent.
        request.setPayRecordId(getIntent().getStringExtra("order_no"));

        RequestManager.getInstance().sendRequest(request, new ResponseCallback<PayResponse>(this) {
            @Override
            public void onCompleted(PayResponse response) {
                LoadingDialog.dismissQuietly();
                // Return code "-1" switches to the failure layout, using the server's message as
                // title and text. Any other code is treated as a result to show or to retry.
                if (TextUtils.equals("-1", response.getReturnCode())) {
                    toolbar.setTitle(response.getReturnMsg());
                    iconImage.setImageDrawable(getResources().getDrawable(R.drawable.pay_failure_new_icon));
                    resultText.setText(response.getReturnMsg());
                    resultText.setTextColor(Color.parseColor("#FF6262"));

                    balanceText.setVisibility(View.INVISIBLE);
                    contentLayout.setVisibility(View.INVISIBLE);
                    applyButton.setText("重新充值");
                } else {

                    // 余额和金额为空时稍后重试查询
                    if (RetryCount >= 0 && StringUtils.isEmpty(response.getBalance()) && StringUtils.isEmpty(response.getAmount())) {
                        // Retries only while both balance and amount are empty and retries remain.
                        // Once RetryCount drops below zero, the empty values are displayed as they
                        // are.
                        RetryCount--;
                        // Removing first keeps at most one query pending.
                        handler.removeCallbacks(runnable);
                        handler.postDelayed(runnable, 800);
                    } else {
                        balanceText.setText(response.getBalance() + "元");
                        // Any pay_type other than "1", including null, is labelled WeChat.
                        payTypeText.setText("1".equals(payType) ? "支付宝" : "微信");
                        amountText.setText(response.getAmount() + "元");
                    }
                }
            }

            @Override
            public void onFailure(RequestError error) {
                // No retry is scheduled on failure, so the screen keeps the content bindData set.
                LoadingDialog.dismissQuietly();
            }
        });
    }

    public void goMyCard(View v) {
        closeActivity();
    }

    @Override
    public void onBackPressed() {
        closeActivity();
    }

    private void closeActivity() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_recharge_result);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels a pending query so it cannot run after the activity is destroyed.
        if (handler != null) {
            handler.removeCallbacks(runnable);
        }
    }

    @Override
    public void bindData() {
        // Defaults to true, so an intent from createPayIntent, which never sets this extra, takes
        // the success branch and queries the server.
        paySuccess = getIntent().getBooleanExtra("pay_success", true);
        if (paySuccess) {
            toolbar.setTitle("充值成功");
            iconImage.setImageDrawable(getResources().getDrawable(R.drawable.pay_success_new_icon));
            resultText.setText("充值成功");
            resultText.setTextColor(Color.parseColor("#17D0BC"));

            // Posted before the query starts; RechargeActivity's subscriber closes it in response.
            EventBus.getDefault().post(new PayOption());

            // The first query waits 300 ms.
            handler.postDelayed(runnable, 300);
        } else {
            toolbar.setTitle("充值失败");
            iconImage.setImageDrawable(getResources().getDrawable(R.drawable.pay_failure_new_icon));
            resultText.setText("充值失败");
            resultText.setTextColor(Color.parseColor("#FF6262"));

            balanceText.setVisibility(View.INVISIBLE);
            contentLayout.setVisibility(View.INVISIBLE);
            applyButton.setText("重新充值");
        }
        toolbar.setTitleTextColor(Color.BLACK);
        toolbar.applyLightStyle();
        toolbar.setRightTextVisbility(View.GONE);
    }

    @Override
    public void bindView() {
        // The toolbar id is taken from another module's R class rather than this app's.
        toolbar = (FEToolbar) findViewById(com.hyphenate.chatui.R.id.toolBar);
        balanceText = (TextView) findViewById(R.id.pay_balance);
        payTypeText = (TextView) findViewById(R.id.pay_type);
        amountText = (TextView) findViewById(R.id.pay_amount);
        resultText = (TextView) findViewById(R.id.pay_result_text);
        iconImage = (ImageView) findViewById(R.id.pay_icon);
        contentLayout = (LinearLayout) findViewById(R.id.pay_conetnt_layout);
        applyButton = (TextView) findViewById(R.id.apply_btn);

    }

    /**
     * queryPayResult compares type with "1" to choose the payment label.
     */
    public static Intent createPayIntent(Context context, String payRecordId, String type) {
        Intent intent = new Intent(context, RechargeResultActivity.class);
        intent.putExtra("pay_type", type);
        intent.putExtra("order_no", payRecordId);
        return intent;
    }

    public static Intent createResultIntent(Context context, boolean isSuccess) {
        Intent intent = new Intent(context, RechargeResultActivity.class);
        intent.putExtra("pay_success", isSuccess);
        return intent;
    }

    public void toolbarBack(View view) {
        finish();
    }
}
