/*
 * Lets the user pick dishes from a two-pane menu and hands the selection to an ordering screen,
 * either for a new order or for additions to an existing one (type "1002"). bindView looks up the
 * views, and bindData depends on them: it reads the intent extras, requests the dish catalogue,
 * and for "1002" also requests the prior order's lines for the "原菜单" dialog. Once the catalogue
 * arrives, initAdapter wires both lists. Category clicks scroll the right list, and right-list
 * scrolling moves the header and left selection back in step. The dish adapter's add/delete
 * callbacks edit mSelectMenuList, and update then refreshes the list and the total.
 */
package cn.renvetia.function.restaurant;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import cn.telvobex.feep.core.dialog.ConfirmDialog;
import cn.telvobex.feep.core.base.component.BaseActivity;
import cn.telvobex.feep.core.base.views.FEToolbar;
import cn.telvobex.feep.core.common.FELog;
import cn.telvobex.feep.core.common.FEToast;
import cn.telvobex.feep.core.common.utils.CommonUtil;
import cn.telvobex.feep.core.network.RequestManager;
import cn.telvobex.feep.core.network.RequestError;
import cn.telvobex.feep.core.network.callback.ResponseCallback;
import cn.renvetia.function.restaurant.adapter.LeftAdapter;
import cn.renvetia.function.restaurant.adapter.RightAdapter;
import cn.renvetia.function.restaurant.bean.SelectDishesMenu;
import cn.renvetia.model.protocol.property.AddRestaurantReservationRequest;
import cn.renvetia.model.protocol.property.AddRestaurantReservationResponse;
import cn.renvetia.model.protocol.property.RestaurantReservationRequest;
import cn.telvobex.android.protocol.entity.RestaurantReservationResponse;
import cn.renvetia.util.FinishActivityManager;
import cn.renvetia.util.LoadingDialog;

import com.google.gson.Gson;
import com.renvetia.yq_parks.R;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 餐厅预订
 */
public class RestaurantBookingActivity extends BaseActivity {

    private RecyclerView rvLeft;
    private RecyclerView rvRight;
    private TextView tv_head;
    /**
     * Right-list position of the first dish in the clicked category, kept so the scroll listener
     * can finish the jump that moveToPosition_R started.
     */
    private int index;
    /**
     * Set only by moveToPosition_R when the target lies below the visible rows; the next
     * onScrolled consumes it and clears it.
     */
    private boolean moveToTop = false;

    private LeftAdapter leftAdapter;
    private RightAdapter rightAdapter;
    /**
     * Dishes with a non-zero count, at most one entry per dish id. It feeds the running total and
     * the JSON sent on booking.
     */
    private List<SelectDishesMenu> mSelectMenuList;

    private TextView mTvTotal;
    private TextView mTvBooking;
    private String type;

    private FEToolbar mToolbar;
    /**
     * Text of the earlier order's lines; stays null if that request fails or returns no lines.
     */
    private String menuInfoStr;
    private String orderId;
    /**
     * Shown when a clicked category has at least one dish in the right list, hidden when none
     * match.
     */
    private FrameLayout mFrameLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the soft keyboard hidden whenever this screen opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        setContentView(R.layout.activity_restaurant_booking_view);

    }

    @Override
    public void bindView() {
        super.bindView();
        tv_head = (TextView) findViewById(R.id.tv_header);
        rvLeft = (RecyclerView) findViewById(R.id.rv1);
        rvRight = (RecyclerView) findViewById(R.id.rv2);
        rvLeft.setLayoutManager(new LinearLayoutManager(this));
        rvRight.setLayoutManager(new LinearLayoutManager(this));
        mTvTotal = (TextView) findViewById(R.id.tv_total);
        mTvBooking = (TextView) findViewById(R.id.tv_booking);
        mToolbar = (FEToolbar) findViewById(R.id.toolBar);
        mFrameLayout = (FrameLayout) findViewById(R.id.fl_right);
    }

    @Override
    public void bindData() {
        super.bindData();
        FinishActivityManager.getInstance().addActivity(this);
        mSelectMenuList = new ArrayList<>();
        // "1002" means adding to an existing order; in the booking click, "1001" means a new order
        // and any other value takes the add path.
        type = getIntent().getStringExtra("type");
        mToolbar.setTitle("点餐");
        mToolbar.setTitleTextColor(Color.BLACK);
        mToolbar.applyLightStyle();

        if ("1002".equals(type)) {
            String orderMk = getIntent().getStringExtra("orderMk");
            orderId = getIntent().getStringExtra("orderId");
            mToolbar.setRightText("原菜单");
            // This request runs alongside the catalogue request started just below; each response
            // only dismisses the loading dialog and fills its own data.
            getHistoryOrderDataList(orderMk);
        } else {
            mToolbar.setRightTextVisbility(View.GONE);
        }
        initDishesData();

    }

    /**
     * @param orderMk 订单ID
     */
    private void getHistoryOrderDataList(String orderMk) {
        // The failure callback only closes the dialog, so menuInfoStr keeps its previous value.
        LoadingDialog.show(this);

        AddRestaurantReservationRequest request = new AddRestaurantReservationRequest();
        request.setRequestType("getHistoryOrderData");
        request.setOrderId(orderMk);


        RequestManager.getInstance().sendRequest(request, new ResponseCallback<AddRestaurantReservationResponse>(this) {
            @Override
            public void onFailure(RequestError error) {
                LoadingDialog.dismissQuietly();
            }

            @Override
            public void onCompleted(AddRestaurantReservationResponse restaurantReservationResponse) {

                LoadingDialog.dismissQuietly();

                if (!CommonUtil.isEmptyList(restaurantReservationResponse.getHistoryOrderList())) {
                    // Each line reads like "Rice x2 ￥3". menuInfoStr is reassigned after every
                    // line, so it ends up holding all of them.
                    StringBuilder sb = new StringBuilder();
                    for (AddRestaurantReservationResponse.HistoryOrderListBean latest : restaurantReservationResponse.getHistoryOrderList()) {
                        sb.append(latest.getMenuName());
                        sb.append(" x");
                        sb.append(latest.getNum());
                        sb.append(" ￥");
                        sb.append(latest.getUnitPrice());
                        sb.append("\n");
                        menuInfoStr = sb.toString();
                    }
                }

            }
        });
    }

    /**
     * 初始化菜品数据
     */
    private void initDishesData() {
        // The right list is only built when resultMsg is "1"; any other result, or a failure,
        // leaves both lists empty.
        LoadingDialog.show(this);
        RestaurantReservationRequest request = new RestaurantReservationRequest();
        request.setRequestType("getDishesData");
        RequestManager.getInstance().sendRequest(request, new ResponseCallback<RestaurantReservationResponse>(this) {

            @Override
            public void onFailure(RequestError error) {
                LoadingDialog.dismissQuietly();
            }

            @Override
            public void onCompleted(RestaurantReservationResponse restaurantReservationResponse) {

                LoadingDialog.dismissQuietly();

                if (restaurantReservationResponse.getResultMsg().equals("1")) {
                    initAdapter(restaurantReservationResponse.getDishesTypeList(),
                            restaurantReservationResponse.getDishesMenuList());
                }
            }
        });
    }

    /**
     * The header takes the first category's name, so dishesTypeList must not be empty. Dishes are
     * matched to categories by comparing getDishesMenuType with getDishesTypeName.
     */
    public void initAdapter(final List<RestaurantReservationResponse.DishesTypeListBean> dishesTypeList,
                            List<RestaurantReservationResponse.DishesMenuListBean> dishesMenuList) {
        tv_head.setText(dishesTypeList.get(0).getDishesTypeName());
        leftAdapter = new LeftAdapter(this, R.layout.activity_left_item_view, dishesTypeList);
        leftAdapter.bindToRecyclerView(rvLeft);
        rvLeft.setAdapter(leftAdapter);
        rightAdapter = new RightAdapter(this, R.layout.activity_right_item_view, dishesMenuList);
        rvRight.setAdapter(rightAdapter);

        leftAdapter.setOnItemClickListener((view, position) -> {
            // Clicks are ignored while the dish list is still moving, so the scroll listener's
            // syncing does not fight the jump.
            if (rvRight.getScrollState() != RecyclerView.SCROLL_STATE_IDLE) return;
            leftAdapter.fromClick = true;
            leftAdapter.setChecked(position);
            String dishesTypeName = leftAdapter.getmData().get(position).getDishesTypeName();
            // Finds the first dish of the clicked category. Each non-matching row before it sets
            // the frame to GONE, and the match sets it back to VISIBLE before returning; with no
            // match the frame ends hidden. Example: categories A, B with dishes A,A,B: clicking B
            // hides then shows the frame and scrolls to index 2.
            for (int i = 0; i < rightAdapter.getmData().size(); i++) {
                if (TextUtils.equals(dishesTypeName, rightAdapter.getmData().get(i).getDishesMenuType())) {
                    mFrameLayout.setVisibility(View.VISIBLE);
                    index = i;
                    moveToPosition_R(index);
                    return;
                } else {
                    mFrameLayout.setVisibility(View.GONE);
                }
            }
        });


        rvRight.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager manager = (LinearLayoutManager) rvRight.getLayoutManager();
                // Second half of a jump to a row that was below the screen. scrollToPosition has
                // brought the row into view at the bottom, and now its top offset is scrolled
                // away. Example: index 12, first visible 10, so n = 2; if that child's top is 300
                // px, the list smooth-scrolls up by 300.
                if (moveToTop) {
                    moveToTop = false;
                    int n = index - manager.findFirstVisibleItemPosition();
                    if (n >= 0 && n <= manager.getChildCount()) {
                        int top = manager.getChildAt(n).getTop();
                        rvRight.smoothScrollBy(0, top);
                    }
                } else {
                    // Plain scrolling: the first visible dish's category drives both the sticky
                    // header text and the left-list selection.
                    int firstItemPosition = manager.findFirstVisibleItemPosition();
                    tv_head.setText(rightAdapter.getmData().get(firstItemPosition).getDishesMenuType());
                    leftAdapter.setToPosition(rightAdapter.getmData().get(firstItemPosition).getDishesMenuType());
                }
            }
        });

        rvRight.setOnTouchListener((v, event) -> {
            // Marks the scroll as user-driven for the left adapter. Returning false leaves the
            // touch to the RecyclerView so scrolling still works.
            leftAdapter.fromClick = false;
            return false;
        });


        rightAdapter.setOnItemClickListener(new RightAdapter.OnItemClickListener() {
            @Override
            public void onAddClick(RestaurantReservationResponse.DishesMenuListBean dishesMenuListBean, int quantity) {
                add(dishesMenuListBean, quantity);
            }

            @Override
            public void onDeleteClick(RestaurantReservationResponse.DishesMenuListBean dishesMenuListBean, int quantity) {
                delete(dishesMenuListBean, quantity);
            }
        });

        /**
         * 预订所选菜品
         */

        mTvBooking.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // calculationTotal returns exactly "0" only when nothing is selected; otherwise
                // the selection goes out as JSON under "menuJson" with the total under "total".
                if (calculationTotal().equals("0")) {
                    FEToast.showMessage("请选择菜品后进行预订!");
                } else {
                    String data = new Gson().toJson(mSelectMenuList);
                    Intent intent;
                    if ("1001".equals(type)) {//点餐
                        intent = new Intent(RestaurantBookingActivity.this, OrderingApplicationActivity.class);
                    } else {//追加菜单
                        // orderId comes from the intent extras read in bindData.
                        intent = new Intent(RestaurantBookingActivity.this, AddOrderingApplicationActivity.class);
                        intent.putExtra("orderId", orderId);
                    }
                    intent.putExtra("menuJson", data);
                    intent.putExtra("total", calculationTotal()+"");
                    startActivity(intent);
                }

            }
        });

        /**
         * 显示原菜单
         */
        mToolbar.setRightTextClickListener(view -> {

            // Shows the earlier order's lines; the message is menuInfoStr as last set by the
            // history request.
            ConfirmDialog.Builder builder = new ConfirmDialog.Builder(this);
            builder.setTitle("菜品详情");
            builder.setMessage(menuInfoStr);
            builder.setPositiveButton("确定",dialog -> {});
            builder.build().show();

        });

    }

    /**
     * Brings a right-list position to the top of the list in one of three ways, depending on where
     * it sits relative to the visible rows.
     */
    private void moveToPosition_R(int position) {
        LinearLayoutManager manager = (LinearLayoutManager) rvRight.getLayoutManager();
        int firstItem = manager.findFirstVisibleItemPosition();
        int lastItem = manager.findLastVisibleItemPosition();
        if (position <= firstItem) {

            // At or above the first visible row, scrollToPosition already leaves the target at the
            // top.
            manager.scrollToPosition(position);
        } else if (position <= lastItem) {
            // When the target is visible, its child view's top is the distance to scroll. Example:
            // position 7 with first visible 5 gives child 2.
            int n = position - firstItem;
            if (n >= 0 && n <= manager.getChildCount()) {
                int top = manager.getChildAt(n).getTop();
                rvRight.smoothScrollBy(0, top);
            }
        } else {
            // Beyond the last visible row, scrollToPosition only scrolls until the row shows at
            // the bottom, so onScrolled finishes the move using the flag and index.
            moveToTop = true;
            manager.scrollToPosition(position);

        }
    }

    /**
     * Called after every change to mSelectMenuList so the dish rows and the ￥ total stay in step
     * with it.
     */
    private void update() {
        rightAdapter.notifyDataSetChanged();
        mTvTotal.setText("￥" + calculationTotal());
    }

    /**
     * Adds up the subtotal strings with BigDecimal, avoiding floating-point error, and returns the
     * sum as plain text. Example: "37.5" + "12" gives "49.5". An empty selection returns "0".
     */
    private String calculationTotal() {
        BigDecimal total = new BigDecimal("0");
        if (CommonUtil.isEmptyList(mSelectMenuList))
            return "0";

        for (SelectDishesMenu selectMenu : mSelectMenuList) {
            total = total.add(new BigDecimal(selectMenu.getSubtotal()));
        }
        return total + "";
    }

    public void delete(RestaurantReservationResponse.DishesMenuListBean dishesMenuListBean, int quantity) {
        // Subtotal is quantity times unit price. Example: 3 × "12.5" = 37.5, stored as "37.5".
        BigDecimal subtotal = (new BigDecimal(quantity).multiply(new BigDecimal(dishesMenuListBean.getDishesMenuUnitPrice())));
        // A count of zero removes the dish entirely, so the selection never holds zero-count
        // entries.
        if (quantity == 0) { //当数量为0时，将该菜从数组集合中删除
            deleteList(dishesMenuListBean.getDishesMenuId());
        } else {
            // For a dish not yet in the list, updateQuantity finds no entry and nothing changes.
            updateQuantity(dishesMenuListBean.getDishesMenuId(), quantity, subtotal + "");
        }
        update();

    }

    private void deleteList(String dishesMenuId) {
        if (CommonUtil.isEmptyList(mSelectMenuList))
            return;
        // Removes through the iterator, because removing from the list inside a for-each loop
        // would throw ConcurrentModificationException. Every entry with the id is removed.
        Iterator<SelectDishesMenu> iterator = mSelectMenuList.iterator();
        while (iterator.hasNext()) {
            SelectDishesMenu selectMenu = iterator.next();
            if (selectMenu.getDishesMenuId().equals(dishesMenuId)) {
                iterator.remove();
            }
        }
    }

    /**
     * 修改集合中数据
     */
    private void updateQuantity(String menuId, int quantity, String subtotal) {
        if (CommonUtil.isEmptyList(mSelectMenuList))
            return;
        // Overwrites count and subtotal on every entry with this id; add and delete store only
        // absolute values, never increments.
        for (SelectDishesMenu selectMenu : mSelectMenuList) {
            if (selectMenu.getDishesMenuId().equals(menuId)) {
                selectMenu.setQuantity(quantity);
                selectMenu.setSubtotal(subtotal);
            }
        }

    }


    public void add(RestaurantReservationResponse.DishesMenuListBean dishesMenuListBean, int quantity) {

        //小计
        BigDecimal subtotal = (new BigDecimal(quantity).multiply(new BigDecimal(dishesMenuListBean.getDishesMenuUnitPrice())));
        // Looks the dish up by id so a dish is added only once; a repeat add just rewrites its
        // count and subtotal.
        if (checkDoesExist(dishesMenuListBean.getDishesMenuId())) {//数组集合中已存在该菜
            updateQuantity(dishesMenuListBean.getDishesMenuId(), quantity, subtotal + "");
        } else {
            SelectDishesMenu selectDishesMenu = new SelectDishesMenu();
            selectDishesMenu.setDishesMenuId(dishesMenuListBean.getDishesMenuId());
            // Copies the fields from the catalogue bean so the serialized selection carries name
            // and prices without the catalogue list.
            selectDishesMenu.setDishesMenuUnitPrice(dishesMenuListBean.getDishesMenuUnitPrice());
            selectDishesMenu.setDishesMenuHourPrice(dishesMenuListBean.getDishesMenuHourPrice());
            selectDishesMenu.setQuantity(quantity);
            selectDishesMenu.setDishesMenuName(dishesMenuListBean.getDishesMenuName());
            selectDishesMenu.setSubtotal(subtotal + "");
            mSelectMenuList.add(selectDishesMenu);
            FELog.i("------>>>>:" + selectDishesMenu.getDishesMenuId() + "," + selectDishesMenu.getQuantity());
        }
        update();

    }

    /**
     * Linear search by id; returns false for an empty or null selection.
     */
    private boolean checkDoesExist(String dishesMenuId) {
        if (CommonUtil.isEmptyList(mSelectMenuList))
            return false;
        for (SelectDishesMenu selectDishesMenu : mSelectMenuList) {
            if (selectDishesMenu.getDishesMenuId().equals(dishesMenuId))
                return true;
        }
        return false;
    }


    /**
     * Intent for a new order; carries only the type and no order extras.
     */
    public static Intent newIntent(Context context, String type) {
        Intent intent = new Intent(context, RestaurantBookingActivity.class);
        intent.putExtra("type", type);
        return intent;
    }

    /**
     * Intent for adding to an order: orderMk keys the history request, and orderId is forwarded to
     * the add screen on booking.
     */
    public static Intent newIntent(Context context, String type, String orderMk, String orderId) {
        Intent intent = new Intent(context, RestaurantBookingActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("orderMk", orderMk);
        intent.putExtra("orderId", orderId);
        return intent;
    }
}
