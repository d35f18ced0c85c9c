/*
 * Renders the dish column of the menu. Each row shows the dish name, price, main ingredients,
 * ordered count and image, and the first dish of each dish type also gets a section header. The
 * plus and minus buttons change the count stored on the dish object itself and update the row's
 * counter text. They then report the dish and its new count to the listener set through
 * setOnItemClickListener. A header appears only when a dish's type differs from the previous
 * dish's type, so the data must be grouped by type.
 */
package cn.renvetia.function.restaurant.adapter;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.util.StringUtils;

import cn.telvobex.feep.core.CoreZygote;
import cn.telvobex.android.protocol.entity.RestaurantReservationResponse;

import com.bumptech.glide.Glide;
import com.renvetia.yq_parks.R;

import java.util.List;

/***
 * 右侧列表
 */
public class RightAdapter extends BaseRecyclerViewAdater<RestaurantReservationResponse.DishesMenuListBean> {
    private Context mContext;
    private OnItemClickListener listener;

    public RightAdapter(Context mContext, int layoutResId, List<RestaurantReservationResponse.DishesMenuListBean> datas) {
        super(mContext, layoutResId, datas);
        this.mContext = mContext;
    }


    @Override
    public void convert(BaseRecyclerHolder holder, int position) {
        ((TextView) holder.getView(R.id.tvName)).setText(getmData().get(position).getDishesMenuName());
        ((TextView) holder.getView(R.id.tvPrice)).setText("¥"+getmData().get(position).getDishesMenuUnitPrice());
        ((TextView) holder.getView(R.id.tvContaent)).setText("主要原料:"+getmData().get(position).getRawMaterial());
         ((TextView) holder.getView(R.id.num)).setText(getmData().get(position).getNum()+"");
        AppCompatImageView ivMenu = holder.getView(R.id.iv_menuImg);
        if(!StringUtils.isEmpty(getmData().get(position).getDishesMenuImg())){
           // The stored image path is joined after the server address from user services before
           // Glide loads it. A dish with no path shows the menu_error drawable instead.
           String imgUrl = CoreZygote.getUserServices().getServerAddress() + getmData().get(position).getDishesMenuImg();
            Glide.with(mContext).load(imgUrl).into(ivMenu);
        }else{
            ivMenu.setImageDrawable(mContext.getResources().getDrawable(R.drawable.menu_error));
        }

        FrameLayout stickHeader = holder.getView(R.id.stick_header);
        TextView tvHeader = holder.getView(R.id.tv_header);
        // Example: types A, A, B give header "A" at row 0, no header at row 1 and header "B" at
        // row 2. Both branches set the header's visibility, so a recycled row never keeps a stale
        // header.
        if (position == 0) {
            stickHeader.setVisibility(View.VISIBLE);
            tvHeader.setText(getmData().get(position).getDishesMenuType());
        } else {
            if (TextUtils.equals(getmData().get(position).getDishesMenuType(), getmData().get(position - 1).getDishesMenuType())) {
                stickHeader.setVisibility(View.GONE);
            } else {
                stickHeader.setVisibility(View.VISIBLE);

                tvHeader.setText(getmData().get(position).getDishesMenuType());
            }
        }

        //增加
        holder.getView(R.id.add).setOnClickListener((v)->{
                // The count lives on the dish bean, so it survives scrolling and rebinding. Only
                // this row's text is updated; the list is not redrawn.
                int num = getmData().get(position).getNum();
                num++;
                getmData().get(position).setNum(num);
                ((TextView) holder.getView(R.id.num)).setText(getmData().get(position).getNum()+"");
            if (listener!=null) {
                listener.onAddClick(getmData().get(position),getmData().get(position).getNum());
            }
        });
        //减少
        holder.getView(R.id.reduce).setOnClickListener((v)->{
            int num = getmData().get(position).getNum();
            // At zero a tap changes nothing and the listener is not called, so counts never go
            // below zero.
            if (num != 0) {
                num--;
                getmData().get(position).setNum(num);
                ((TextView) holder.getView(R.id.num)).setText(""+getmData().get(position).getNum());
                if (listener!=null) {
                    listener.onDeleteClick(getmData().get(position),getmData().get(position).getNum());
                }
            }
        });
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }
    /**
     * Both callbacks receive the dish and its count after the change.
     */
    public interface OnItemClickListener{
        void onAddClick(RestaurantReservationResponse.DishesMenuListBean mDataBean, int num);
        void onDeleteClick(RestaurantReservationResponse.DishesMenuListBean mDataBean, int num);
    }
}
