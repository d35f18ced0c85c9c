/*
 * Shows a payment code that refreshes itself and reacts to payment pushes. A Timer posts message 1
 * to a Handler, which shows the loading dialog and fetches a new signed random token to render in
 * codeView. EventBus events drive the rest: a PayStatus event leads to fetching the latest card
 * consumption and opening BillDetailActivity, and a PayEntityHolder event asks for the pay
 * password and pays that order with a signed request before showing the same result. bindData
 * registers with EventBus and starts the timer, and onDestroy unregisters and cancels it.
 */
package cn.telvobex.feep.pay.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import app.pay.crypto.PayPasswordEncryptor;
import app.pay.crypto.PaySignUtils;

import cn.telvobex.android.library.view.PayPasswordDialogFragment;
import cn.telvobex.android.library.view.ShowCodeView;
import cn.telvobex.android.protocol.entity.ConsumerSysRequest;
import cn.telvobex.android.protocol.entity.ConsumerSysResponse;
import cn.telvobex.android.protocol.entity.PayRequest;
import cn.telvobex.android.protocol.entity.PayResponse;
import cn.telvobex.feep.pay.model.PayEntityHolder;
import cn.telvobex.feep.pay.model.PayStatus;
import cn.telvobex.feep.core.base.component.BaseActivity;
import cn.telvobex.feep.core.base.views.FEToolbar;
import cn.telvobex.feep.core.common.FELog;
import cn.telvobex.feep.core.common.FEToast;
import cn.telvobex.feep.core.network.RequestError;
import cn.telvobex.feep.core.network.RequestManager;
import cn.telvobex.feep.core.network.callback.ResponseCallback;
import cn.telvobex.feep.pay.payentity.vo.PayEntityVo;
import cn.renvetia.util.LoadingDialog;

import com.telvobex.lizhu.WisdomParkPDA.R;

import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NewShowQRCardActivity extends BaseActivity {
    private TextView barCodeText;
    private ShowCodeView codeView;
    private String qrContent;
    private TextView nextButton;
    private PayPasswordDialogFragment passwordDialog;
    /**
     * Created with the no-argument constructor during activity construction, so it uses the main
     * thread's looper; this lets the timer thread trigger work that touches views.
     */
    private final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                LoadingDialog.show(NewShowQRCardActivity.this);
                refreshQrCode();
            }
            super.handleMessage(msg);
        }
    };
    Timer refreshTimer = new Timer();
    /**
     * Runs on the Timer's own thread and only posts a message, leaving all UI work to the handler.
     */
    TimerTask refreshTask = new TimerTask() {
        @Override
        public void run() {
            Message message = new Message();
            message.what = 1;
            handler.sendMessage(message);
        }
    };

    @Override
    public void bindData() {
        EventBus.getDefault().register(this);
        // Delay 0 loads the first code at once; the period of 2 * 60 * 1000 = 120000 ms refreshes
        // it every two minutes.
        refreshTimer.schedule(refreshTask, 0, 2 * 60 * 1000);
    }

    @Override
    public void bindListener() {
        // Tapping shows the raw token in place of the hint text.
        barCodeText.setOnClickListener(v -> barCodeText.setText(qrContent));
        nextButton.setOnClickListener(v -> {
            startActivity(new Intent(NewShowQRCardActivity.this, RechargeActivity.class));
            finish();
        });
    }

    @Override
    public void bindView() {
        barCodeText = (TextView) findViewById(R.id.tv_bar_code);
        codeView = (ShowCodeView) findViewById(R.id.code_view_1);
        nextButton = (TextView) findViewById(R.id.pay_next);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        setContentView(R.layout.pay_new_show_qr_card);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        // Cancelling stops any further scheduled refresh runs.
        refreshTimer.cancel();
    }

    /**
     * 普通支付推送
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PayStatus success) {
        FELog.i("----->>success:支付成功推送");
        showPaymentResult();
    }

    private void showPaymentResult() {
        LoadingDialog.show(NewShowQRCardActivity.this);
        ConsumerSysRequest request = new ConsumerSysRequest();
        request.setRequestType("searchMyCardConsume");
        RequestManager.getInstance().send(request, new ResponseCallback<ConsumerSysResponse>(this) {
            @Override
            public void onCompleted(ConsumerSysResponse response) {
                LoadingDialog.dismissQuietly();
                // The actual fee becomes the amount, and "付款成功" becomes the pay-type text and the
                // title on the bill screen.
                startActivity(BillDetailActivity.createIntent(NewShowQRCardActivity.this, response.getActual_fee(), "付款成功"));
                finish();
            }

            @Override
            public void onFailure(RequestError error) {
                LoadingDialog.dismissQuietly();
            }
        });
    }

    /**
     * 获取随机码刷新二维码
     */
    private void refreshQrCode() {
        LoadingDialog.show(this);
        ConsumerSysRequest request = new ConsumerSysRequest();
        request.setRequestType("getRandomPayNum");
        // Each refresh uses a new nonce, signed together with the secret key from PaySignUtils.
        String nonceStr = PaySignUtils.createNonce();
        request.setNonceStr(nonceStr);
        request.setSign(PaySignUtils.sign(PaySignUtils.getSecretKey(), nonceStr));

        RequestManager.getInstance().send(request, new ResponseCallback<ConsumerSysResponse>(this) {
            @Override
            public void onCompleted(ConsumerSysResponse response) {
                String token = response.getAccess_token();
                // An empty token leaves the previous code and qrContent as they were.
                if (TextUtils.isEmpty(token)) {
                    LoadingDialog.dismissQuietly();
                    return;
                }
                qrContent = token;
                // Resets the label to the hint, so a number revealed earlier is hidden again for
                // each new code.
                barCodeText.setText("点击可查看付款码数字");
                codeView.showCode(qrContent);
                LoadingDialog.dismissQuietly();
            }

            @Override
            public void onFailure(RequestError error) {
                LoadingDialog.dismissQuietly();
            }
        });

    }

    @Override
    protected void toolBar(FEToolbar toolBar) {
        super.toolBar(toolBar);
        toolBar.setTitle("付款");
        toolBar.setTitleTextColor(Color.BLACK);
        toolBar.applyLightStyle();
        toolBar.setRightTextVisbility(View.GONE);
    }


    /**
     * 超额支付推送
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PayEntityHolder payHolder) {
        FELog.i("----->>success:超额支付推送");
        // Each event opens a new password dialog for the order it carries.
        showPasswordDialog(payHolder.getPayEntity());
    }

    private void showPasswordDialog(final PayEntityVo payEntity) {
        PayPasswordDialogFragment dialog = new PayPasswordDialogFragment();
        dialog.setCallback(new PayPasswordDialogFragment.PasswordCallback() {
            @Override
            public void onCancel() {
            }

            @Override
            public void onPasswordComplete(String password) {
                payByPassword(password, payEntity);
            }
        });
        // The newest dialog is kept in the field; an older one is no longer referenced.
        passwordDialog = dialog;
        passwordDialog.show(getSupportFragmentManager(), "payWithInputPassword");
    }

    private void payByPassword(final String password, final PayEntityVo payEntity) {
        LoadingDialog.show(this);
        PayRequest request = new PayRequest();

        String nonceStr = PaySignUtils.createNonce();
        //加密的支付密码
        String pwd = PayPasswordEncryptor.encrypt(password);
        String sign = PaySignUtils.signPayment(payEntity.getValue(), pwd, nonceStr);

        request.setRequestType("payByPwdRight");
        request.setOrderId(payEntity.getValue());
        request.setNonceStr(nonceStr);
        request.setSign(sign);
        RequestManager.getInstance().send(request, new ResponseCallback<PayResponse>(this) {
            @Override
            public void onCompleted(PayResponse response) {
                LoadingDialog.dismissQuietly();
                // Return code "0" counts as success and leads to the result screen; any other code
                // only shows the server's message.
                if (TextUtils.equals("0", response.getReturnCode())) {
                    showPaymentResult();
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
}
