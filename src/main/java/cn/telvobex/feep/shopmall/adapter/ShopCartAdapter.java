/*
 * Backs a shopping-cart list in which each row shows one cart entry with a quantity control, a
 * selection box and a delete button. Each row's quantity, selection and line price are kept in
 * three maps keyed by list position. The maps are filled when rows are added and updated by the
 * row listeners. After each selection or quantity change, the adapter recomputes the total over
 * the checked rows and posts a CartSummary on the default EventBus. Quantity steps also send a
 * one-unit cart update to the server, and getCheckedOrderJson turns the checked rows into an order
 * payload.
 */
package cn.telvobex.feep.shopmall.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import app.util.StringUtils;
import cn.renvetia.util.LoadingHint;

import cn.telvobex.android.library.view.CountLayout;
import cn.telvobex.android.protocol.entity.SwitchboardServiceRequest;
import cn.telvobex.android.protocol.entity.SwitchboardServiceResponse;
import cn.telvobex.feep.core.CoreZygote;
import cn.telvobex.feep.core.base.views.adapter.BaseRecyclerAdapter;
import ui.image.GlideImageLoader;
import cn.telvobex.feep.core.common.FEToast;
import cn.telvobex.feep.core.common.utils.CommonUtil;
import cn.telvobex.feep.core.common.utils.GsonUtil;
import cn.telvobex.feep.core.network.RequestError;
import cn.telvobex.feep.core.network.RequestManager;
import cn.telvobex.feep.core.network.callback.ResponseCallback;
import cn.telvobex.feep.shopmall.event.CartSummary;

import com.telvobex.lizhu.WisdomParkPDA.R;

import org.greenrobot.eventbus.EventBus;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShopCartAdapter extends BaseRecyclerAdapter {

    private List<SwitchboardServiceResponse.ShopCarListBean> shopCarList;
    private OnCartItemActionListener listener;
    /**
     * Keyed by list index. Every index below shopCarList.size() needs an entry, because the loops
     * unbox these values directly.
     */
    private Map<Integer, Boolean> checkedStates = new HashMap<>();
    /**
     * Line price per index: need price times quantity, stored as a BigDecimal string. For example,
     * "12.50" times "3" gives "37.50".
     */
    private Map<Integer, String> priceStrings = new HashMap<>();
    /**
     * Quantity per index, kept as the string form so that rebinding a recycled row restores the
     * count the user last set.
     */
    private Map<Integer, String> countStates = new HashMap<>();
    private Context context;

    public ShopCartAdapter(Context context, List<SwitchboardServiceResponse.ShopCarListBean> shopCarList) {
        this.context = context;
        this.shopCarList = shopCarList;
        // The list must be non-null here, and every row starts unchecked with its price taken from
        // the stored take sum.
        for (int i = 0; i < shopCarList.size(); i++) {
            countStates.put(i, shopCarList.get(i).getTakesum());
            checkedStates.put(i, false);
            BigDecimal price = new BigDecimal(shopCarList.get(i).getNeedPrice()).multiply(new BigDecimal(shopCarList.get(i).getTakesum()));
            priceStrings.put(i, price + "");
        }
    }

    /**
     * Sums the line prices of checked rows in BigDecimal, so decimal prices add exactly. With
     * checked lines "37.50" and "4.0" the result is "41.50"; with nothing checked it stays "0".
     */
    public String getTotalPrice() {
        String totalPrice = "0";
        for (int i = 0; i < shopCarList.size(); i++) {
            if (checkedStates.get(i)) {
                totalPrice = new BigDecimal(totalPrice).add(new BigDecimal(priceStrings.get(i))) + "";
            }
        }
        return totalPrice;
    }

    @Override
    public int getDataSourceCount() {
        return CommonUtil.isEmptyList(shopCarList) ? 0 : shopCarList.size();
    }

    @Override
    public void onChildBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final CartItemHolder cartHolder = (CartItemHolder) holder;
        final SwitchboardServiceResponse.ShopCarListBean bean = shopCarList.get(position);
        GlideImageLoader.loadImageSafely(context, cartHolder.image, bean.getImgurl());
        cartHolder.sellerName.setText("商家:" + bean.getSellername());
        cartHolder.price.setText("单价:￥" + StringUtils.formatYuan(bean.getNeedPrice()));
        cartHolder.goodsName.setText("商品:" + bean.getGoods_name());
        // Both values are strings parsed as ints, so a non-numeric value throws
        // NumberFormatException during binding.
        cartHolder.countLayout.setMaxCount(Integer.parseInt(bean.getDelaynum()));
        cartHolder.countLayout.setCount(Integer.parseInt(countStates.get(position)));
        // The new listener is attached before setChecked. Any change that setChecked fires then
        // updates this position's entries, not those of the row the recycled holder showed before.
        cartHolder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                checkedStates.put(position, b);
                // The price is recomputed from the control's current count, so a selection always
                // totals the quantity on screen.
                BigDecimal price = new BigDecimal(bean.getNeedPrice()).multiply(new BigDecimal(cartHolder.countLayout.getCount()));
                priceStrings.put(position, price + "");
                CartSummary summary = new CartSummary();
                summary.setSummary(getTotalPrice());
                summary.setCount(getCheckedCount());
                EventBus.getDefault().post(summary);
            }
        });
        cartHolder.checkBox.setChecked(checkedStates.get(position));
        cartHolder.countLayout.setCountListener((count, isInput, action) -> {
            // An "add" action sends +1. Any other action sends -1 only while the control's count
            // is above zero. The local count, price and summary are updated in either case.
            if ("add".equals(action)) {
                sendCartUpdate(bean, "1");
            } else if (cartHolder.countLayout.getCount() > 0) {
                sendCartUpdate(bean, "-1");
            }
            countStates.put(position, cartHolder.countLayout.getCount() + "");
            BigDecimal price = new BigDecimal(bean.getNeedPrice()).multiply(new BigDecimal(cartHolder.countLayout.getCount()));
            priceStrings.put(position, price + "");
            CartSummary summary = new CartSummary();
            summary.setSummary(getTotalPrice());
            summary.setCount(getCheckedCount());
            EventBus.getDefault().post(summary);
        });
        // Hands the position and bean to the listener registered through setListener; with no
        // listener set, this call throws. It then posts a summary of "0" and count 0.
        cartHolder.deleteView.setOnClickListener(v -> {
            this.listener.onItemAction(position, bean);
            CartSummary summary = new CartSummary();
            summary.setSummary("0");
            summary.setCount(0);
            EventBus.getDefault().post(summary);
        });
    }

    @Override
    public RecyclerView.ViewHolder onChildCreateViewHolder(ViewGroup parents, int viewType) {
        View view = LayoutInflater.from(parents.getContext()).inflate(R.layout.activity_shop_car_list_item_view, parents, false);
        return new CartItemHolder(view);
    }

    class CartItemHolder extends RecyclerView.ViewHolder {
        ImageView image;
        TextView sellerName;
        TextView price;
        TextView goodsName;
        CountLayout countLayout;
        CheckBox checkBox;
        TextView deleteView;

        public CartItemHolder(View view) {
            super(view);
            image = (ImageView) view.findViewById(R.id.iv_goods_img);
            sellerName = (TextView) view.findViewById(R.id.tv_goods_title);
            price = (TextView) view.findViewById(R.id.tv_goods_price);
            countLayout = (CountLayout) view.findViewById(R.id.count_layout);
            checkBox = (CheckBox) view.findViewById(R.id.cb_select);
            deleteView = (TextView) view.findViewById(R.id.tv_goods_del);
            goodsName = (TextView) view.findViewById(R.id.tv_goods_shop_mall);
        }
    }

    public interface OnCartItemActionListener {
        void onItemAction(int position, Object data);
    }

    public void setListener(OnCartItemActionListener listener) {
        this.listener = listener;
    }

    /**
     * Counts the checked entries for the summary, relying on each index having a map entry.
     */
    public int getCheckedCount() {
        int count = 0;
        for (int i = 0; i < shopCarList.size(); i++) {
            if (checkedStates.get(i)) count++;
        }
        return count;
    }

    /**
     * Only the map changes. Visible checkboxes show the new state on their next bind, and no
     * summary is posted here.
     */
    public void setAllChecked(boolean checked) {
        for (int i = 0; i < shopCarList.size(); i++) {
            checkedStates.put(i, checked);
        }
    }

    /**
     * Builds one map per checked row: cart id, the logged-in buyer's id and name, and the stored
     * line price as total_fee. The list is serialized with Gson.
     */
    public String getCheckedOrderJson() {
        List<Map<String, Object>> orders = new ArrayList<>();
        for (int i = 0; i < shopCarList.size(); i++) {
            if (checkedStates.get(i)) {
                Map<String, Object> entity = new HashMap<>();
                entity.put("car_id", shopCarList.get(i).getIdX());
                entity.put("buyerid", CoreZygote.getLoginUser().getUserId());
                entity.put("buyername", CoreZygote.getLoginUser().getUserName());
                entity.put("total_fee", priceStrings.get(i));
                orders.add(entity);
            }
        }
        // When no row is checked, an empty string is returned instead of an empty JSON array.
        if (orders.size() == 0) {
            return "";
        }
        return GsonUtil.getInstance().toJson(orders);
    }

    /**
     * Sends a "carAdd" request carrying a quantity delta ("1" or "-1") for the goods. The loading
     * hint is hidden on both completion and failure.
     */
    private void sendCartUpdate(SwitchboardServiceResponse.ShopCarListBean bean, String takeNum) {
        LoadingHint.show(context);
        SwitchboardServiceRequest request = new SwitchboardServiceRequest();
        request.setRequestType("carAdd");
        request.setGoods_num(bean.getGoods_numX());
        request.setTake_sum(takeNum);
        request.setOauserid(CoreZygote.getLoginUser().getUserId());
        RequestManager.getInstance().request(request, new ResponseCallback<SwitchboardServiceResponse>(this) {
            @Override
            public void onCompleted(SwitchboardServiceResponse response) {
                LoadingHint.hide();
                // A message is shown only when the return code is "0"; other codes and failures
                // are silent.
                if ("0".equals(response.getReturn_code())) {
                    FEToast.showMessage(response.getReturnMsg());
                }
            }

            @Override
            public void onFailure(RequestError error) {
                LoadingHint.hide();
            }
        });
    }

    public void addItems(List<SwitchboardServiceResponse.ShopCarListBean> list) {
        if (shopCarList == null) {
            shopCarList = new ArrayList<>();
        }
        // Appended items are indexed from the old size, so existing entries and their user changes
        // are kept. notifyDataSetChanged then rebinds every row.
        int start = shopCarList.size();
        shopCarList.addAll(list);
        // Track count, selection and price for the appended items
        for (int i = start; i < shopCarList.size(); i++) {
            countStates.put(i, shopCarList.get(i).getTakesum());
            checkedStates.put(i, false);
            BigDecimal price = new BigDecimal(shopCarList.get(i).getNeedPrice()).multiply(new BigDecimal(shopCarList.get(i).getTakesum()));
            priceStrings.put(i, price + "");
        }
        notifyDataSetChanged();
    }
}
