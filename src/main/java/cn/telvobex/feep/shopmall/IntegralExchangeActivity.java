/*
 * Points-exchange purchase screen. It loads a goods item by the "id" extra and lets the user
 * choose a quantity in CountLayout, capped at the item's stock. Each quantity change recomputes
 * the total through updateTotal. The bottom button creates the order once, then asks for the pay
 * password and pays it. After an order exists, the button offers to open the pending-payment order
 * list instead of creating another order. A successful payment closes every screen registered with
 * FinishActivityManager.
 */
package cn.telvobex.feep.shopmall;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import cn.renvetia.util.LoadingHelper;
import lib.pay.core.util.security.PasswordUtil;
import app.util.StringUtils;

import cn.telvobex.android.library.view.CountLayout;
import cn.telvobex.android.library.view.PayPasswordDialogFragment;
import cn.telvobex.android.protocol.entity.SwitchboardServiceRequest;
import cn.telvobex.android.protocol.entity.SwitchboardServiceResponse;
import cn.telvobex.feep.core.CoreZygote;
import cn.telvobex.feep.core.base.component.BaseActivity;
import cn.telvobex.feep.core.base.views.FEToolbar;
import cn.telvobex.feep.core.common.FEToast;
import cn.telvobex.feep.core.dialog.ConfirmDialog;
import ui.image.GlideImageLoader;
import cn.telvobex.feep.core.network.RequestError;
import cn.telvobex.feep.core.network.RequestManager;
import cn.telvobex.feep.core.network.callback.ResponseCallback;
import cn.telvobex.feep.core.callback.model.Contact;
import cn.renvetia.util.FinishActivityManager;

import com.telvobex.lizhu.WisdomParkPDA.R;

import java.math.BigDecimal;

public class IntegralExchangeActivity extends BaseActivity {

    private ImageView goodsImage;
    private TextView goodsNum;
    private TextView goodsPrice;
    private TextView goodsTitle;
    private EditText descEdit;
    private int stockNum;
    private String sellerId; //卖家Id
    private String goodsId; // 商品Id
    private String title; // 商品标题
    /**
     * Set only after the server confirms order creation; bindListener uses it to stop a second
     * order being created.
     */
    private String orderId;
    private String sellerName;
    /**
     * Text amount in hundredths produced by updateTotal; it is sent both when creating the order
     * and when paying.
     */
    private String totalFee; // 总价
    /**
     * Unit price text from StringUtils.formatCentsString, parsed as a BigDecimal in updateTotal.
     */
    private String price; //单价
    private TextView totalPrice;
    private TextView actualPrice;
    private TextView userName;
    private PayPasswordDialogFragment passwordDialog;
    private TextView bottomButton;
    private CountLayout countLayout;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_integral_exchange_view);
        FinishActivityManager.getInstance().addActivity(this);
    }

    /***
     *  更新总价和商品数量
     */
    private void updateTotal(int num) {
        goodsNum.setText("x" + num);
        BigDecimal unitPrice = new BigDecimal(price);
        BigDecimal totalNum = new BigDecimal(num);
        BigDecimal total = totalNum.multiply(unitPrice);
        //转换单位为分
        totalFee = "" + total.multiply(new BigDecimal("100"));

        totalPrice.setText("¥" + total + "元");
        actualPrice.setText("¥" + total + "元");
    }

    private void showPasswordDialog(String orderId) {
        PayPasswordDialogFragment passwordFragment = new PayPasswordDialogFragment();
        passwordFragment.setCallback(new PayPasswordDialogFragment.PasswordCallback() {
            @Override
            public void onPasswordComplete(String password) {
                // The raw password is encrypted with PasswordUtil before it is sent with the
                // payment.
                password = PasswordUtil.encrypt(password);
                payOrder(orderId, password);
            }

            @Override
            public void onCancel() {
                // The order already exists when the dialog opens, so cancelling sends the user to
                // the pending-payment list instead of leaving an unpaid order here.
                openOrderList();
            }
        });
        passwordDialog = passwordFragment;
        passwordDialog.show(getSupportFragmentManager(), "inputPassword");
    }

    @Override
    protected void toolBar(FEToolbar toolbar) {
        super.toolBar(toolbar);
        toolbar.setTitle("确认购买");
        toolbar.setTitleTextColor(Color.BLACK);
        toolbar.applyLightStyle();
        toolbar.setRightTextVisbility(View.GONE);
    }

    @Override
    public void bindData() {
        String itemId = getIntent().getStringExtra("id");
        loadGoodsDetail(itemId);

        String userId = CoreZygote.getLoginUser().getUserId();
        // The displayed buyer name comes from the contact entry for the logged-in user id, not
        // from the login user's own name.
        Contact contact = CoreZygote.getContacts().getContact(userId);
        userName.setText(contact.name);
    }

    /***
     * 订单创建成功调用支付接口
     * @param orderId 订单id
     * @param password 支付窗口密码
     */
    private void payOrder(String orderId, String password) {
        // The amount, title and seller name come from the latest loadGoodsDetail and updateTotal
        // calls, so the paid amount matches the quantity shown at that moment.
        LoadingHelper.show(this);
        SwitchboardServiceRequest request = new SwitchboardServiceRequest();
        request.setRequestType("startPay");
        request.setAmount(totalFee);
        request.setTitle(title);
        request.setSeller_name(sellerName);
        request.setOrderId(orderId);
        request.setPayPassword(password);

        RequestManager.getInstance().execute(request, new ResponseCallback<SwitchboardServiceResponse>(this) {
            @Override
            public void onCompleted(SwitchboardServiceResponse response) {
                LoadingHelper.dismiss();
                FEToast.showMessage(response.getReturnMsg());
                if("success".equals(response.getReturnCode())) {
                    // On success all registered screens are closed, and this one is finished as
                    // well.
                    FinishActivityManager.getInstance().finishAll();
                    finish();
                }
            }

            @Override
            public void onFailure(RequestError error) {
                LoadingHelper.dismiss();
            }
        });
    }

    /***
     * 加载商品详情
     * @param itemId  商品id
     */
    private void loadGoodsDetail(String itemId) {
        LoadingHelper.show(this);
        SwitchboardServiceRequest request = new SwitchboardServiceRequest();
        request.setRequestType("getIntegralGoodsDetail");
        request.setGood_id(itemId);

        RequestManager.getInstance().execute(request, new ResponseCallback<SwitchboardServiceResponse>(this) {
            @Override
            public void onCompleted(SwitchboardServiceResponse response) {
                LoadingHelper.dismiss();
                // The starting quantity is 1 when stock is positive and 0 when it is out of stock,
                // so the display shows "x1" or "x0".
                goodsNum.setText("x" + (response.getStock_num() > 0 ? 1:0));
                stockNum = response.getStock_num();
                sellerId = response.getSeller_id();
                goodsId = response.getId();
                title = response.getTitle();
                sellerName = response.getSeller_name();
                // The same needPrice value is kept as a plain number string for arithmetic and
                // shown separately through formatYuan.
                price = StringUtils.formatCentsString(response.getNeedPrice());

                goodsPrice.setText(StringUtils.formatYuan(response.getNeedPrice()));
                goodsTitle.setText(response.getTitle());
                // Capping the counter at the stock stops the user from ordering more than is
                // available.
                countLayout.setMaxCount(response.getStock_num());

                GlideImageLoader.loadImageSafely(IntegralExchangeActivity.this, goodsImage, response.getImgs());

                // Sets the first total before the user changes the quantity; with no stock this
                // gives a zero total.
                updateTotal(response.getStock_num()>0?1:0);
            }

            @Override
            public void onFailure(RequestError error) {
                FEToast.showMessage("网络异常!");
                LoadingHelper.dismiss();
            }
        });
    }

    /**
     * 生成订单
     */
    private void createOrder(){
        // Creates the order from the counter's quantity, the computed totalFee, the goods id and
        // the remark text. It uses status "10", the same code openOrderList passes as the
        // pending-payment order type. Only status "1" counts as created; any other status shows a
        // busy message and leaves orderId unset.
        LoadingHelper.show(this);
        SwitchboardServiceRequest request = new SwitchboardServiceRequest();
        request.setRequestType("orderCreate");

        request.setBuyername(CoreZygote.getLoginUser().getUserName());
        request.setBuyerid(CoreZygote.getLoginUser().getUserId());
        request.setSeller_id(sellerId);
        request.setTake_sum(""+countLayout.getCount());
        request.setTotal_fee(totalFee);
        request.setGoods_num(goodsId);
        request.setUser_marker(descEdit.getText().toString());
        request.setOrder_status("10");

        RequestManager.getInstance().execute(request, new ResponseCallback<SwitchboardServiceResponse>(this) {
            @Override
            public void onCompleted(SwitchboardServiceResponse response) {
                LoadingHelper.dismiss();
                if("1".equals(response.getStatus())) {
                    // Storing the id switches the bottom button to the pending-order prompt, so a
                    // second tap does not create a duplicate order.
                    orderId = response.getId();
                    showPasswordDialog(response.getId());
                }else {
                    FEToast.showMessage("服务器繁忙,请稍后在试!");
                }
            }

            @Override
            public void onFailure(RequestError error) {
                FEToast.showMessage("网络异常!");
                LoadingHelper.dismiss();
            }
        });
    }

    /***
     * 跳转待付款订单
     */
    private void openOrderList(){
        Intent intent = new Intent(this, GoodsOrderActivity.class);
        intent.putExtra("order_type", "10");
        startActivity(intent);
        // finishAll also closes this screen, since onCreate registered it.
        FinishActivityManager.getInstance().finishAll();
    }

    @Override
    public void bindListener() {
        countLayout.setCountListener(new CountLayout.CountChangeListener() {
            @Override
            public void onCountChanged(int count, boolean fromUser, String numString) {
                updateTotal(count);
            }
        });
        bottomButton.setOnClickListener(v -> {
            // Once an order exists, the button only offers a jump to pending payments; the dialog
            // has no negative action.
            if(StringUtils.isNotEmpty(orderId)){
                ConfirmDialog.Builder builder = new ConfirmDialog.Builder(this);
                builder.setMessage("订单已生成,是否跳转到待付款订单进行付款?");
                builder.setPositiveButton("去付款", dialog -> openOrderList());
                ConfirmDialog confirmDialog = builder.build();
                confirmDialog.show();

            }else {
                createOrder();
            }
        });
    }

    @Override
    public void bindView() {
        goodsImage = (ImageView) findViewById(R.id.iv_goods_img);
        goodsTitle = (TextView) findViewById(R.id.tv_goods_title);
        goodsPrice = (TextView) findViewById(R.id.tv_goods_price);
        userName = (TextView) findViewById(R.id.tv_user_name);
        totalPrice = (TextView) findViewById(R.id.tv_total_price);
        actualPrice = (TextView) findViewById(R.id.tv_actual_price);
        bottomButton = (TextView) findViewById(R.id.bottom_btn);
        countLayout = (CountLayout) findViewById(R.id.count_layout);
        goodsNum = (TextView) findViewById(R.id.tv_goods_num);
        descEdit = (EditText) findViewById(R.id.desc_edit);
    }
}
