/*
 * Shows the logged-in user's shopping cart as a paged list and runs checkout from it. Cart pages
 * come from the "userCarDetail" request in loadCartList, which rebuilds the adapter on page 1 and
 * appends on later pages. The page field is shared by refresh, load-more and the rollback on a
 * failed load. Footer totals are set by the select-all box or by CartSummary events received
 * through EventBus. Checkout runs submitOrder, then the pay-password dialog, then payCart, and a
 * successful delete or payment resets the footer and reloads page 1.
 */
package cn.telvobex.feep.shopmall;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.TextView;

import cn.renvetia.util.LoadingHelper;
import lib.pay.core.util.security.PasswordUtil;
import app.util.StringUtils;

import cn.telvobex.android.library.view.PayPasswordDialogFragment;
import cn.telvobex.android.protocol.entity.SwitchboardServiceRequest;
import cn.telvobex.android.protocol.entity.SwitchboardServiceResponse;
import cn.telvobex.feep.core.CoreZygote;
import cn.telvobex.feep.core.base.component.BaseActivity;
import cn.telvobex.feep.core.base.views.FEToolbar;
import cn.telvobex.feep.core.base.views.LoadMoreRecyclerView;
import cn.telvobex.feep.core.common.FEToast;
import cn.telvobex.feep.core.common.utils.CommonUtil;
import cn.telvobex.feep.core.common.utils.GsonUtil;
import cn.telvobex.feep.core.dialog.ConfirmDialog;
import cn.telvobex.feep.core.network.RequestError;
import cn.telvobex.feep.core.network.RequestManager;
import cn.telvobex.feep.core.network.callback.ResponseCallback;
import cn.telvobex.feep.shopmall.adapter.ShopCartAdapter;
import cn.telvobex.feep.shopmall.event.CartSummary;
import cn.renvetia.util.FinishActivityManager;

import com.hyphenate.chatui.R;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ShopCarListActivity extends BaseActivity {
    private FEToolbar toolbar;
    private LoadMoreRecyclerView shopCarRecyclerView;
    private SwipeRefreshLayout refreshLayout;

    private ShopCartAdapter adapter;
    private TextView emptyView;
    private CheckBox selectAllBox;
    private TextView settleButton;
    private TextView totalView;

    private PayPasswordDialogFragment passwordDialog;

    /**
     * Number of the last requested cart page. Refresh sets it to 1, load-more increments it before
     * requesting, and a failed load may step it back.
     */
    private int page = 1;

    /**
     * Sends a "carDel" request whose list is the JSON from toCarIdJson. On status "1" the footer
     * returns to its empty state and page 1 is reloaded, since the removed item may have been
     * checked. Any other status, or a failure, only hides the loading indicator.
     */
    private void deleteCart(final String list) {
        LoadingHelper.show(this);
        SwitchboardServiceRequest request = new SwitchboardServiceRequest();
        request.setRequestType("carDel");
        request.setList(list);
        RequestManager.getInstance().send(request, new ResponseCallback<SwitchboardServiceResponse>(this) {
            @Override
            public void onCompleted(SwitchboardServiceResponse serverResponse) {
                LoadingHelper.dismiss();
                if ("1".equals(serverResponse.getStatus())) {
                    // Unchecking a checked box fires the select-all listener, which clears every
                    // check in the current adapter before the page 1 reload replaces it.
                    selectAllBox.setChecked(false);
                    selectAllBox.setText("全选");
                    settleButton.setText("去结算(0)");
                    loadCartList(1);
                }
            }

            @Override
            public void onFailure(RequestError requestError) {
                LoadingHelper.dismiss();
            }
        });
    }

    /**
     * Asks the server to turn the checked cart items into orders. It then collects the created
     * order ids and their summed fees and hands both to the pay-password dialog.
     */
    private void submitOrder() {
        LoadingHelper.show(this);
        // The loading indicator is already showing, so this early exit must dismiss it. An empty
        // JSON means no item is checked.
        if (StringUtils.isEmpty(adapter.getCheckedOrderJson())) {
            LoadingHelper.dismiss();
            FEToast.showMessage("请至少选择一件商品进行结算!");
            return;
        }

        SwitchboardServiceRequest request = new SwitchboardServiceRequest();
        request.setRequestType("carOrder");
        request.setList(adapter.getCheckedOrderJson());
        RequestManager.getInstance().send(request, new ResponseCallback<SwitchboardServiceResponse>(this) {
            @Override
            public void onCompleted(SwitchboardServiceResponse serverResponse) {
                LoadingHelper.dismiss();
                // An empty or missing result list is treated as a server error. Only the first
                // result's status decides whether the orders count as created.
                if (!CommonUtil.isEmptyList(serverResponse.getResultList())) {
                    if ("1".equals(serverResponse.getResultList().get(0).getStatusX())) {
                        List<Map<String, String>> itemList = new ArrayList<>();
                        String amount = "0";
                        for (int i = 0; i < serverResponse.getResultList().size(); i++) {
                            Map<String, String> item = new HashMap<>();
                            item.put("orderid", serverResponse.getResultList().get(i).getOrderid());
                            itemList.add(item);

                            // Fees are summed as BigDecimal to avoid binary rounding; for example
                            // "12.50" and "3.20" give "15.70", which becomes the payment amount. A
                            // total_fee that is not a decimal string throws NumberFormatException
                            // here.
                            amount = new BigDecimal(amount).add(new BigDecimal(serverResponse.getResultList().get(i).getTotal_fee()))
                                    + "";
                        }

                        // Order ids go out as a JSON list of one-key maps, one map per created
                        // order.
                        showPasswordDialog(GsonUtil.getInstance().toJson(itemList), amount);
                    } else {
                        FEToast.showMessage("订单生成失败!");
                    }
                } else {
                    FEToast.showMessage("服务器异常!");
                }
            }

            @Override
            public void onFailure(RequestError requestError) {
                LoadingHelper.dismiss();
            }
        });
    }

    /**
     * Opens GoodsOrderActivity with order_type "10", then calls finishAll on
     * FinishActivityManager, the same manager this activity registers with in onCreate.
     */
    private void navigateToPayOrder() {
        Intent intent = new Intent(this, GoodsOrderActivity.class);
        intent.putExtra("order_type", "10");
        startActivity(intent);
        FinishActivityManager.getInstance().finishAll();
    }

    /**
     * Requests one page of ten cart items for the logged-in user. The captured page argument, not
     * the field, decides whether the result replaces the list or extends it.
     */
    private void loadCartList(final int page) {
        LoadingHelper.show(this);
        SwitchboardServiceRequest request = new SwitchboardServiceRequest();
        request.setRequestType("userCarDetail");
        request.setPage(String.valueOf(page));
        request.setSize("10");
        request.setOauserid(CoreZygote.getInstance().getLoginUserId());
        RequestManager.getInstance().send(request, new ResponseCallback<SwitchboardServiceResponse>(this) {
            @Override
            public void onCompleted(SwitchboardServiceResponse serverResponse) {
                LoadingHelper.dismiss();
                refreshLayout.setRefreshing(false);
                if (page == 1) {
                    if (CommonUtil.isEmptyList(serverResponse.getShopCarList())) {
                        emptyView.setText("暂无数据");
                        emptyView.setVisibility(View.VISIBLE);
                        // A fresh adapter on every first page drops all check marks. That is why
                        // callers reset the footer before reloading page 1.
                        adapter = new ShopCartAdapter(ShopCarListActivity.this, new ArrayList<>());
                    } else {
                        emptyView.setVisibility(View.GONE);
                        adapter = new ShopCartAdapter(ShopCarListActivity.this, serverResponse.getShopCarList());
                    }
                    shopCarRecyclerView.setAdapter(adapter);
                } else {
                    // An empty later page means the data has run out. Returning here keeps the
                    // listener set on an earlier load.
                    if (CommonUtil.isEmptyList(serverResponse.getShopCarList())) {
                        FEToast.showMessage("数据已加载完毕");
                        return;
                    }
                    adapter.addItems(serverResponse.getShopCarList());
                }
                // Re-attached after each successful load because page 1 may have created a new
                // adapter. The delete action sends only the tapped item's car id.
                adapter.setListener((view, data) -> {
                    SwitchboardServiceResponse.ShopCarListBean item = (SwitchboardServiceResponse.ShopCarListBean) data;
                    deleteCart(toCarIdJson(item));
                });
            }

            @Override
            public void onFailure(RequestError requestError) {
                refreshLayout.setRefreshing(false);
                FEToast.showMessage("网络异常!");
                LoadingHelper.dismiss();
                // Steps back only a load-more page that is still current. If load-more moved page
                // from 2 to 3 and that request fails, page returns to 2, so the next scroll asks
                // for 3 again. If a refresh has reset page to 1 in the meantime, page is left
                // alone.
                if (page > 1 && ShopCarListActivity.this.page == page) {
                    ShopCarListActivity.this.page = page - 1;
                }
            }
        });
    }

    /**
     * Styles the toolbar, subscribes to CartSummary events and starts loading the first page.
     */
    @Override
    public void bindData() {
        toolbar.setTitle("购物车列表");
        toolbar.setTitleTextColor(Color.BLACK);
        toolbar.applyLightStyle();
        toolbar.setRightTextVisbility(View.GONE);
        // Paired with the unregister call in onDestroy.
        EventBus.getDefault().register(this);
        loadCartList(1);
    }

    @Override
    public void bindListener() {
        // The footer is cleared before reloading because page 1 replaces the adapter and, with it,
        // every check mark.
        refreshLayout.setOnRefreshListener(() -> {
            page = 1;
            selectAllBox.setChecked(false);
            selectAllBox.setText("全选");
            settleButton.setText("去结算(0)");
            totalView.setText("￥0.00元");
            loadCartList(page);
        });

        // page is incremented before the request is sent. The failure handler in loadCartList
        // undoes the increment.
        shopCarRecyclerView.setOnLoadMoreListener(() -> {
            page++;
            loadCartList(page);
        });

        // The box's label, not its checked state, tells whether this is a select-all or a deselect-all action
        selectAllBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Selecting all reads the checked count and total price straight from the adapter
            // after every row has been checked.
            if ("全选".equals(selectAllBox.getText().toString())) {
                adapter.setAllChecked(true);
                selectAllBox.setText("全不选");
                settleButton.setText("去结算(" + adapter.getCheckedCount() + ")");
                totalView.setText("￥" + StringUtils.formatYuan(adapter.getTotalPrice()));
            } else {
                adapter.setAllChecked(false);
                selectAllBox.setText("全选");
            }
            // One full refresh redraws every row's check state after the bulk change.
            adapter.notifyDataSetChanged();
        });

        // submitOrder itself rejects an empty selection.
        settleButton.setOnClickListener((view) -> submitOrder());
    }

    @Override
    public void bindView() {
        this.toolbar = (FEToolbar) findViewById(R.id.toolBar);
        this.shopCarRecyclerView = (LoadMoreRecyclerView) findViewById(com.telvobex.lizhu.WisdomParkPDA.R.id.rv_shop_mall_list);
        this.refreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipeRefreshLayout);
        this.emptyView = (TextView) findViewById(com.telvobex.lizhu.WisdomParkPDA.R.id.tv_no_data);
        this.selectAllBox = (CheckBox) findViewById(com.telvobex.lizhu.WisdomParkPDA.R.id.cb_select);
        this.settleButton = (TextView) findViewById(com.telvobex.lizhu.WisdomParkPDA.R.id.tv_booking);
        this.totalView = (TextView) findViewById(com.telvobex.lizhu.WisdomParkPDA.R.id.tv_total);

        shopCarRecyclerView.setItemAnimator(new DefaultItemAnimator());
        shopCarRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Gives the list an empty adapter, so select-all and submit have one to use before the
        // first response arrives.
        adapter = new ShopCartAdapter(this, new ArrayList<>());
        shopCarRecyclerView.setAdapter(adapter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        setContentView(com.telvobex.lizhu.WisdomParkPDA.R.layout.activity_shop_car_list_view);
        FinishActivityManager.getInstance().addActivity(this);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Delivered on the main thread, so it can update the footer views directly. A count of zero
     * also returns the select-all box to its unchecked "全选" state.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdatePriceInfoEvent(CartSummary summary) {
        if (summary.getCount() == 0) {
            selectAllBox.setChecked(false);
            selectAllBox.setText("全选");
        }
        settleButton.setText("去结算(" + summary.getCount() + ")");
        totalView.setText("￥" + StringUtils.formatYuan(summary.getSummary()));
    }

    /**
     * Shows the pay-password dialog for the orders just created. A completed password is encrypted
     * with PasswordUtil before payCart sends it. Cancelling leaves the orders in place and offers
     * to open the pending-payment list instead.
     */
    private void showPasswordDialog(final String json, final String amount) {
        PayPasswordDialogFragment passwordDialog = new PayPasswordDialogFragment();
        passwordDialog.setCallback(new PayPasswordDialogFragment.PasswordCallback() {
            @Override
            public void onPasswordComplete(String password) {
                payCart(json, amount, PasswordUtil.encrypt(password));
            }

            @Override
            public void onCancel() {
                // The orders already exist, so offer to continue paying from the pending order list
                ConfirmDialog.Builder builder = new ConfirmDialog.Builder(ShopCarListActivity.this);
                builder.setMessage("订单已生成,是否跳转到待付款订单进行付款?");
                builder.setPositiveButton("去付款", dialog -> navigateToPayOrder());
                builder.build().show();
            }
        });
        this.passwordDialog = passwordDialog;
        this.passwordDialog.show(getSupportFragmentManager(), "inputPassword");
    }

    /**
     * Sends a "payCar" request with the summed amount, the order-id JSON and the encrypted
     * password. The server's message is shown whatever the outcome. Only return code "success"
     * resets the footer and reloads page 1.
     */
    private void payCart(String json, String amount, String pwd) {
        LoadingHelper.show(this);
        SwitchboardServiceRequest request = new SwitchboardServiceRequest();
        request.setRequestType("payCar");
        request.setAmount(amount);
        request.setList(json);
        request.setPayPassword(pwd);
        RequestManager.getInstance().send(request, new ResponseCallback<SwitchboardServiceResponse>(this) {
            @Override
            public void onCompleted(SwitchboardServiceResponse serverResponse) {
                LoadingHelper.dismiss();
                FEToast.showMessage(serverResponse.getReturnMsg());
                if ("success".equals(serverResponse.getReturnCode())) {
                    selectAllBox.setChecked(false);
                    selectAllBox.setText("全选");
                    settleButton.setText("去结算(0)");
                    loadCartList(1);
                }
            }

            @Override
            public void onFailure(RequestError requestError) {
                LoadingHelper.dismiss();
            }
        });
    }

    /**
     * Builds the delete payload for one item: a single-element list holding a map with the key
     * car_id, serialized to JSON.
     */
    private String toCarIdJson(SwitchboardServiceResponse.ShopCarListBean item) {
        List<Map<String, String>> list = new ArrayList<>();
        Map<String, String> map = new HashMap<>();
        map.put("car_id", item.getIdX());
        list.add(map);
        return GsonUtil.getInstance().toJson(list);
    }
}
