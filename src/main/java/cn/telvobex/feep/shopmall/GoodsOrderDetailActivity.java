/*
 * Shows one shop order and, depending on the "showType" extra, offers password payment, a QR code
 * dialog, or display only. bindData reads the extras, sets which controls are visible, requests
 * the order detail and starts a Timer. Each timer tick is handed through the Handler to the main
 * thread to re-request the QR image. The detail response fills totalFee, detailId and qrImageUrl,
 * which later payment and QR calls read. onDestroy cancels the timer.
 */
package cn.telvobex.feep.shopmall;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.renvetia.util.LoadingHelper;
import lib.pay.core.util.security.PasswordUtil;
import app.util.StringUtils;

import cn.telvobex.android.library.view.PayPasswordDialogFragment;
import cn.telvobex.android.library.view.QrCodeDialog;
import cn.telvobex.android.protocol.entity.OrderListDetailServiceResponse;
import cn.telvobex.android.protocol.entity.SwitchboardServiceRequest;
import cn.telvobex.android.protocol.entity.SwitchboardServiceResponse;
import cn.telvobex.feep.core.CoreZygote;
import cn.telvobex.feep.core.base.component.BaseActivity;
import cn.telvobex.feep.core.base.views.FEToolbar;
import cn.telvobex.feep.core.common.FEToast;
import ui.image.GlideImageLoader;
import cn.telvobex.feep.core.network.RequestError;
import cn.telvobex.feep.core.network.RequestManager;
import cn.telvobex.feep.core.network.callback.ResponseCallback;
import cn.telvobex.feep.shopmall.adapter.GoodsDetailAdapter;
import cn.renvetia.util.FinishActivityManager;
import cn.renvetia.util.LoadingDialog;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.signature.ObjectKey;
import com.telvobex.lizhu.WisdomParkPDA.R;

import java.util.Timer;
import java.util.TimerTask;

public class GoodsOrderDetailActivity extends BaseActivity {

    private TextView actualPrice;
    private TextView applicationTime;
    private TextView bottomButton;
    private TextView goodsNum;
    private RecyclerView goodsList;
    private TextView remarks;
    private TextView totalPrice;
    private TextView userName;
    /**
     * Order total from the detail response; it is sent as the payment amount and shown through
     * StringUtils.formatCents.
     */
    private int totalFee;
    private GoodsDetailAdapter goodsAdapter;
    /**
     * Kept so the shown password dialog stays referenced; it is replaced each time the dialog is
     * opened.
     */
    private PayPasswordDialogFragment passwordDialog;
    private LinearLayout qrLayout;
    private QrCodeDialog qrDialog;
    private ImageView qrImage;
    /**
     * Null until loadOrderDetail completes; showQrDialog and refreshQrImage both read it.
     */
    private String qrImageUrl;

    /**
     * Taken from the intent in bindData; "1" means pay by password, "2" means show the QR code,
     * anything else is view only.
     */
    private String showType = "";
    private String orderId = "";
    /**
     * Server-side id from the detail response, used as the order id when paying instead of the
     * intent's orderId.
     */
    private String detailId = "";

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the soft keyboard closed when the screen opens, since nothing here needs typing.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        setContentView(R.layout.activity_goods_order_detail_view);
        // Registers the screen so a later FinishActivityManager.finishAll call closes it along
        // with the other registered screens.
        FinishActivityManager.getInstance().addActivity(this);
    }

    /**
     * 定时刷新二维码图片
     */
    private final Handler handler = new Handler(){
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // Only what == 1, the code the timer task sends, triggers a refresh; other
                // messages are ignored.
                case 1:
                    refreshQrImage();
                    break;
            }
            super.handleMessage(msg);
        }
    };

    /**
     * Timer runs its tasks on a background thread, so the task only posts a message and never
     * touches views itself.
     */
    Timer timer = new Timer();
    TimerTask timerTask = new TimerTask() {
        @Override
        public void run() {
            Message message = new Message();
            message.what = 1;
            handler.sendMessage(message);
        }
    };

    @Override
    public void onDestroy(){
        super.onDestroy();
        // Stops further ticks; without it the timer thread would keep posting refresh requests
        // after the screen is gone.
        timer.cancel();
    }

    /**
     * Sends a "startPay" request using totalFee and detailId from the last detail load, with the
     * password already encrypted by showPasswordDialog. The server's message is always shown, and
     * the screen closes only when the return code is "success"; on failure only the loading
     * indicator is hidden.
     */
    private void startPay(String password){
        LoadingHelper.show(this);
        SwitchboardServiceRequest request = new SwitchboardServiceRequest();
        request.setRequestType("startPay");
        // The int total is sent as its plain decimal text, e.g. 1250 becomes "1250".
        request.setAmount(String.valueOf(totalFee));
        request.setOrderId(detailId);
        request.setPayPassword(password);

        RequestManager.getInstance().execute(request, new ResponseCallback<SwitchboardServiceResponse>(this) {
            @Override
            public void onCompleted(SwitchboardServiceResponse response) {
                LoadingHelper.dismiss();
                FEToast.showMessage(response.getReturnMsg());
                if("success".equals(response.getReturnCode())) {
                    finish();
                }
            }

            @Override
            public void onFailure(RequestError error) {
                LoadingHelper.dismiss();
            }
        });
    }

    /**
     * Requests the "orderDetail" for the given id and fills the views and the totalFee, detailId
     * and qrImageUrl fields from the response. A status of "0" shows an error toast and finishes
     * the screen.
     */
    private void loadOrderDetail(String orderId) {
        LoadingDialog.show(this);
        SwitchboardServiceRequest request = new SwitchboardServiceRequest();
        request.setRequestType("orderDetail");
        request.setOrderId(orderId);

        RequestManager.getInstance().execute(request, new ResponseCallback<OrderListDetailServiceResponse>(this) {
            @Override
            public void onCompleted(OrderListDetailServiceResponse response) {
                LoadingDialog.dismissQuietly();
                if("0".equals(response.getStatus())) {
                    FEToast.showMessage("订单异常,请稍后重试!");
                    finish();
                }
                // The adapter takes the response's detail list directly; goodsNum below counts its
                // entries, so three entries show "x3" whatever their quantities.
                goodsAdapter = new GoodsDetailAdapter(GoodsOrderDetailActivity.this, response.getDetail());
                goodsList.setAdapter(goodsAdapter);
                userName.setText(CoreZygote.getLoginUser().getUserName());
                remarks.setText(response.getMark_desc());
                totalFee = response.getTotal_fee();
                detailId = response.getId();
                qrImageUrl = response.getQrimgs();

                // Loads the QR image once from the URL in the response; later reloads come from
                // refreshQrImage.
                GlideImageLoader.loadImageSafely(GoodsOrderDetailActivity.this, qrImage, qrImageUrl);

                // The same total goes to both the total and the actual price, so no discount is
                // applied here.
                totalPrice.setText(StringUtils.formatCents(response.getTotal_fee()) + "元");
                actualPrice.setText(StringUtils.formatCents(response.getTotal_fee()) + "元");
                goodsNum.setText("x" + response.getDetail().size());
                applicationTime.setText(response.getCreate_time());
            }

            @Override
            public void onFailure(RequestError error) {
                FEToast.showMessage("网络异常!");
                LoadingDialog.dismissQuietly();
            }
        });
    }

    /**
     * Opens a dialog built from qrImageUrl; the dialog closes when the user touches outside it.
     */
    private void showQrDialog() {
        QrCodeDialog.Builder builder = new QrCodeDialog.Builder(GoodsOrderDetailActivity.this);
        builder.setContent(qrImageUrl);
        qrDialog = builder.create();
        qrDialog.setCanceledOnTouchOutside(true);
        qrDialog.show();
    }

    /**
     * 刷新二维码图片
     */
    private void refreshQrImage(){
        LoadingDialog.show(this);
        SwitchboardServiceRequest request = new SwitchboardServiceRequest();
        request.setRequestType("refreshQrImg");
        request.setOrderId(orderId);

        RequestManager.getInstance().execute(request, new ResponseCallback<OrderListDetailServiceResponse>(this) {
            @Override
            public void onCompleted(OrderListDetailServiceResponse response) {
                LoadingDialog.dismissQuietly();
                if("1".equals(response.getStatus())) {
                    RequestOptions requestOptions = new RequestOptions()
                            .placeholder(R.drawable.default_error)
                            .error(R.drawable.default_error)
                            .signature(new ObjectKey(System.currentTimeMillis()));

                    Glide.with(GoodsOrderDetailActivity.this)
                            .applyDefaultRequestOptions(requestOptions)
                            .load(qrImageUrl)
                            .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                            .into(qrImage);
                }
            }

            @Override
            public void onFailure(RequestError error) {
                FEToast.showMessage("网络异常!");
                LoadingDialog.dismissQuietly();
            }
        });
    }


    private void showPasswordDialog() {
        PayPasswordDialogFragment passwordFragment = new PayPasswordDialogFragment();
        passwordFragment.setCallback(new PayPasswordDialogFragment.PasswordCallback() {
            @Override
            public void onPasswordComplete(String password) {
                // The raw password is encrypted with PasswordUtil before startPay sends it;
                // cancelling the dialog does nothing.
                password = PasswordUtil.encrypt(password);
                startPay(password);
            }

            @Override
            public void onCancel() {

            }
        });
        passwordDialog = passwordFragment;
        passwordDialog.show(getSupportFragmentManager(), "inputPassword");
    }

    @Override
    protected void toolBar(FEToolbar toolbar) {
        super.toolBar(toolbar);
        toolbar.setTitle("订单详情");
        toolbar.setTitleTextColor(Color.BLACK);
        toolbar.applyLightStyle();
        toolbar.setRightTextVisbility(View.GONE);
    }

    @Override
    public void bindData() {
        // Either extra may be null; the "1".equals and "2".equals checks below then fall through
        // to the view-only branch.
        orderId = getIntent().getStringExtra("orderId");
        showType = getIntent().getStringExtra("showType");

        // Mode "1" keeps the bottom button as the buy action and hides the QR area. Mode "2" shows
        // the QR area and hides and disables the button. Any other value hides both.
        if("1".equals(showType)) {
            bottomButton.setText("确认购买");
            qrLayout.setVisibility(View.GONE);
        }else if("2".equals(showType)){
            qrLayout.setVisibility(View.VISIBLE);
            bottomButton.setVisibility(View.GONE);
            bottomButton.setEnabled(false);
        }else {
            qrLayout.setVisibility(View.GONE);
            bottomButton.setVisibility(View.GONE);
            bottomButton.setEnabled(false);
        }

        loadOrderDetail(orderId);
        // A TimerTask can be scheduled only once, so a second call to bindData on the same
        // instance would make schedule throw IllegalStateException. The zero delay means the first
        // QR refresh is requested alongside loadOrderDetail, whatever mode is shown.
        timer.schedule(timerTask,0,1000*60*5); //延时0s后执行，周期300秒执行
    }

    @Override
    public void bindListener() {
        // Only modes "1" and "2" act on a tap; in every other mode the button is hidden and
        // disabled.
        bottomButton.setOnClickListener(v -> {
            if("1".equals(showType)){
                showPasswordDialog();
            }else if("2".equals(showType)){
                showQrDialog();
            }
        });
    }

    @Override
    public void bindView() {
        remarks = (TextView) findViewById(R.id.tv_remarks);
        userName = (TextView) findViewById(R.id.tv_user_name);
        totalPrice = (TextView) findViewById(R.id.tv_total_price);
        actualPrice = (TextView) findViewById(R.id.tv_actual_price);
        bottomButton = (TextView) findViewById(R.id.bottom_btn);
        goodsNum = (TextView) findViewById(R.id.tv_goods_num);
        applicationTime = (TextView) findViewById(R.id.tv_application_time);
        goodsList = (RecyclerView) findViewById(R.id.rv_goods_list);
        qrImage = (ImageView) findViewById(R.id.iv_qr_code);
        qrLayout = (LinearLayout) findViewById(R.id.ll_qr_code);

        goodsList.setItemAnimator(new DefaultItemAnimator());
        // The goods list is laid out as a single vertical column.
        goodsList.setLayoutManager(new LinearLayoutManager(this));
    }
}
