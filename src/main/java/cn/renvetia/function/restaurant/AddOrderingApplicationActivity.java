/*
 * Collects and submits a request to add dishes to an existing restaurant order. bindData reads the
 * menu JSON, total and order id from the launching Intent. It also fills in the current time, user
 * name and department, then fetches the order list. The user picks a receiver through
 * FormUserSelectActivity and can view the menu in a dialog. Tapping the toolbar's right text calls
 * sendContent, which checks the selections and posts the request; when the server returns code
 * "1", it closes RestaurantBookingActivity and this screen.
 */
package cn.renvetia.function.restaurant;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.WindowManager;
import android.widget.TextView;

import cn.telvobex.feep.core.CoreZygote;
import cn.telvobex.feep.core.dialog.ConfirmDialog;
import cn.telvobex.feep.core.base.component.BaseActivity;
import cn.telvobex.feep.core.base.views.FEToolbar;
import cn.telvobex.feep.core.common.FEToast;
import cn.telvobex.feep.core.network.RequestManager;
import cn.telvobex.feep.core.network.RequestError;
import cn.telvobex.feep.core.network.callback.ResponseCallback;
import cn.telvobex.feep.core.callback.model.Contact;
import cn.renvetia.function.form.FormUserSelectActivity;
import cn.renvetia.function.restaurant.bean.SelectDishesMenu;
import cn.renvetia.model.protocol.property.AddRestaurantReservationRequest;
import cn.renvetia.model.protocol.property.AddRestaurantReservationResponse;
import cn.renvetia.util.FinishActivityManager;
import cn.renvetia.util.LoadingDialog;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.renvetia.yq_parks.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * 餐厅加单申请
 */
public class AddOrderingApplicationActivity extends BaseActivity {

    private FEToolbar mToolbar;
    private TextView mTvApplicationTime; //申请时间
    private TextView mTvApplicationUser; //申请人
    private TextView mTvApplicationDept; //申请部门
    private TextView mTvTotalPrice; //总金额
    private TextView mTvShowMenu; //我的菜单
    private TextView mTvOrderNumber; //订单编号
    private TextView mTvSendUser; //接收人

    /**
     * Holds the order ids from the latest getOrderData response, in the same order as orderList.
     */
    private String[] cities;
    private List<AddRestaurantReservationResponse.OrderListBean> orderList;
    /**
     * Stays empty until the receiver picker returns, then is sent as the receiver id on submit.
     */
    private String receiveUserId = "";// 自由流程选择的接收人id
    /*接收上个页码传过来的参数*/
    private String menuJson;
    private String total;

    /**
     * 页面跳转公用方法
     *
     * @param mContext 上下文
     */
    public static Intent newIntent(Context mContext) {
        return new Intent(mContext, AddOrderingApplicationActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the soft keyboard hidden when the screen opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        setContentView(R.layout.activity_add_ordering_application_view);
    }

    @Override
    public void bindView() {
        mToolbar = (FEToolbar) findViewById(R.id.toolBar);
        mTvApplicationTime = (TextView) findViewById(R.id.nmsTvApplicationTime);
        mTvApplicationUser = (TextView) findViewById(R.id.nmsTvApplicationUser);
        mTvApplicationDept = (TextView) findViewById(R.id.nmsTvApplicationDept);
        mTvTotalPrice = (TextView) findViewById(R.id.tv_total_price);
        mTvShowMenu = (TextView) findViewById(R.id.tv_show_menu);
        mTvOrderNumber = (TextView) findViewById(R.id.nmsTvOrderNumber);
        mTvSendUser = (TextView) findViewById(R.id.tv_send_user);
    }

    @Override
    public void bindData() {
        menuJson = getIntent().getStringExtra("menuJson");
        total = getIntent().getStringExtra("total");
        mTvOrderNumber.setText(getIntent().getStringExtra("orderId"));
        mToolbar.setTitle("餐厅加单申请");
        mToolbar.setTitleTextColor(Color.BLACK);
        mToolbar.applyLightStyle();
        mToolbar.setRightText("提交");
        SimpleDateFormat dff = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        mTvApplicationTime.setText(dff.format(new Date()));
        // The name and department shown are those of the signed-in user's contact record.
        String strReceiveId = CoreZygote.getUserServices().getUserId();
        Contact contact = CoreZygote.getContactServices().getContact(strReceiveId);
        mTvApplicationUser.setText(contact.name);
        mTvApplicationDept.setText(contact.deptName);
        // If the total extra is absent, string concatenation shows the text "null" here.
        mTvTotalPrice.setText("" + total);
        getOrderDataList();
    }

    @Override
    public void bindListener() {
        super.bindListener();
        mTvSendUser.setOnClickListener(view -> {
            //指定人员
            Intent intent = new Intent(this, FormUserSelectActivity.class);
            // The picker is opened with this fixed flow identifier.
            intent.putExtra("flowGuid", "D55E13F9-B8FD-4644-B2F5-A8A3B7B359B5");
            // Request code 10003 is the code onActivityResult matches to read the chosen receiver.
            startActivityForResult(intent, 10003);
        });

        mTvShowMenu.setOnClickListener(v -> {
            ConfirmDialog.Builder builder = new ConfirmDialog.Builder(this);
            builder.setTitle("菜品详情");
            // The message is rebuilt on each tap from menuJson and total.
            builder.setMessage(getMenuInfo());
            builder.setPositiveButton("确定", dialog -> {

            });
            builder.build().show();
        });

        mToolbar.setRightTextClickListener(view -> sendContent());
    }

    /**
     * Parses menuJson as a JSON array of SelectDishesMenu and writes one line per dish, then the
     * total. For example, a dish "A" with quantity 2 and unit price 15, and a total of 30, gives
     * "A x2 ￥15\n总价:￥30". menuJson must be a non-null JSON array; Gson returns null for a null
     * string, and the loop would then throw.
     */
    private String getMenuInfo() {
        Gson gson = new Gson();
        List<SelectDishesMenu> list = gson.fromJson(menuJson, new TypeToken<List<SelectDishesMenu>>() {
        }.getType());
        StringBuilder stringBuilder = new StringBuilder();
        for (SelectDishesMenu menuBean : list) {
            stringBuilder.append(menuBean.getDishesMenuName()).append(" x").append(menuBean.getQuantity()).append(" ￥").append(menuBean.getDishesMenuUnitPrice()).append("\n");
        }
        stringBuilder.append("总价:￥").append(total);
        return stringBuilder.toString();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // resultCode is not checked, so any returned Intent replaces the receiver. A null Intent
        // leaves the previous choice unchanged.
        if (requestCode == 10003) {
            if (data != null) {
                receiveUserId = data.getStringExtra("itemId");
                String receiveName = data.getStringExtra("itemName");
                mTvSendUser.setText(receiveName);
            }
        }
    }

    /**
     * 获取提单列表数据
     */
    private void getOrderDataList() {
        // Both callbacks dismiss the loading dialog, so it never stays up after the request ends.
        LoadingDialog.show(this);
        AddRestaurantReservationRequest request = new AddRestaurantReservationRequest();
        request.setRequestType("getOrderData");
        RequestManager.getInstance().sendRequest(request, new ResponseCallback<AddRestaurantReservationResponse>(this) {
            @Override
            public void onFailure(RequestError error) {
                LoadingDialog.dismissQuietly();
            }

            @Override
            public void onCompleted(AddRestaurantReservationResponse response) {
                LoadingDialog.dismissQuietly();
                orderList = response.getOrderList();
                // A null order list leaves the cities array as it was.
                if (orderList == null) {
                    return;
                }
                cities = new String[orderList.size()];
                for (int i = 0; i < orderList.size(); i++) {
                    cities[i] = orderList.get(i).getOrderId();
                }
            }
        });
    }

    /**
     * 提交餐厅加单申请
     */
    private void sendContent() {
        // If the receiver text still equals the literal 请选择, no receiver has been picked, so
        // nothing is sent.
        if ("请选择".equals(mTvSendUser.getText().toString())) {
            FEToast.showMessage("请选择接收人");
            return;
        }
        if ("请选择".equals(mTvOrderNumber.getText().toString())) {
            FEToast.showMessage("请先选择订单编号!");
            return;
        }

        LoadingDialog.show(this);
        AddRestaurantReservationRequest request = new AddRestaurantReservationRequest();
        request.setRequestType("addRestaurantApplyStart");
        request.setApplyTime(mTvApplicationTime.getText().toString());
        // The menu is sent as the raw JSON string received from the previous screen.
        request.setCheckDishes(menuJson);
        request.setOrderId(mTvOrderNumber.getText().toString());
        request.setTotal(total);
        request.setReceiveUserId(receiveUserId);
        RequestManager.getInstance().sendRequest(request, new ResponseCallback<AddRestaurantReservationResponse>(this) {
            @Override
            public void onFailure(RequestError error) {
                LoadingDialog.dismissQuietly();
            }

            @Override
            public void onCompleted(AddRestaurantReservationResponse response) {
                LoadingDialog.dismissQuietly();
                FEToast.showMessage(response.getReturnMsg());
                // Only return code "1" counts as success. Any other code shows the server message
                // and keeps the screen open so the user can try again.
                if (TextUtils.equals("1", response.getReturnCode())) {
                    // Also closes any RestaurantBookingActivity that FinishActivityManager tracks,
                    // so the user doesn't return to the booking screen.
                    FinishActivityManager.getInstance().finishActivity(RestaurantBookingActivity.class);
                    AddOrderingApplicationActivity.this.finish();
                }
            }
        });
    }
}
