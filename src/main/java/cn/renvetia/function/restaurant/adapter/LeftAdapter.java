/*
 * Renders the category column of a two-column menu and highlights one chosen category. setChecked
 * stores the chosen index and redraws every row, and convert gives the row at that index the
 * selected colors. setToPosition syncs the choice from a category name. It does nothing while
 * fromClick is set. Otherwise it selects the first row with that name and scrolls to it, unless
 * that row lies strictly between the first and last visible rows.
 */
package cn.renvetia.function.restaurant.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.widget.TextView;

import cn.telvobex.android.protocol.entity.RestaurantReservationResponse;

import com.renvetia.yq_parks.R;

import java.util.List;

/***
 * 左侧类别
 */
public class LeftAdapter extends BaseRecyclerViewAdater<RestaurantReservationResponse.DishesTypeListBean> {

    /**
     * Index of the highlighted row. It starts at 0, so the first category is highlighted until
     * setChecked changes it.
     */
    private int checked;
    public boolean fromClick; // 判断此事件是否是点击事件

    public LeftAdapter(Context mContext, int layoutResId, List<RestaurantReservationResponse.DishesTypeListBean> datas) {
        super(mContext, layoutResId, datas);
    }

    private void moveToPosition(int n) {
        LinearLayoutManager manager = (LinearLayoutManager) getRecyclerView().getLayoutManager();
        int firstItem = manager.findFirstVisibleItemPosition();
        int lastItem = manager.findLastVisibleItemPosition();
        // Example: with rows 3 to 9 visible, n = 3 or n = 9 still scrolls, while n = 5 leaves the
        // list where it is.
        if (n <= firstItem || n >= lastItem) {
            manager.scrollToPosition(n);
        }
    }

    @Override
    public void convert(BaseRecyclerHolder holder, int position) {
        TextView tiTle = holder.getView(R.id.tv);
        tiTle.setText(getmData().get(position).getDishesTypeName());

        if (checked == position) {
            tiTle.setTextColor(ContextCompat.getColor(context, R.color.list_item_title_color));
            tiTle.setBackgroundResource(R.color.colorfff);
        } else {
            tiTle.setTextColor(ContextCompat.getColor(context, R.color.color666));
            tiTle.setBackgroundResource(R.color.popwindow_list_item_normal);
        }
    }

    //选择指定的条目
    public void setChecked(int checkedPosition) {
        checked = checkedPosition;
        notifyDataSetChanged();
    }

    public void setToPosition(String dishesTypeName) {
        if (fromClick) {
            return;
        }

        // A name that matches the current choice, or an empty name, returns at once, so no full
        // redraw happens.
        if (TextUtils.equals(dishesTypeName, getmData().get(checked).getDishesTypeName())) {
            return;
        }
        if (TextUtils.isEmpty(dishesTypeName)) {
            return;
        }

        for (int i = 0; i < getmData().size(); i++) {
            if (TextUtils.equals(getmData().get(i).getDishesTypeName(), dishesTypeName)) {
                setChecked(i);
                moveToPosition(i);
                break;
            }
        }


    }


}
