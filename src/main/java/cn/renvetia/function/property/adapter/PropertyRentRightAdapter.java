/*
 * Shows the right-hand rental room list in a paged RecyclerView, where each row's binding gets
 * both the RentRightItem and the room returned by its getRoom(). getStatusBackground maps a lease
 * status name to a background drawable. It loads the drawable through CoreZygote.getContext(), so
 * it needs no row or adapter instance.
 */
package cn.renvetia.function.property.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.util.StringUtils;
import cn.telvobex.feep.core.CoreZygote;
import cn.renvetia.function.property.PropertyRentRightFragment;
import cn.renvetia.support.view.swiperefresh.LoadMoreAdapter;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.PropertyRentRoomBinding;

public class PropertyRentRightAdapter extends LoadMoreAdapter<PropertyRentRightFragment.RentRightItem> {
    public PropertyRentRightAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        PropertyRentRoomBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.yq_property_rent_right_item, parent, false);
        RentRightHolder rentRightHolder = new RentRightHolder(binding.getRoot());
        rentRightHolder.binding = binding;
        return rentRightHolder;

    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        RentRightHolder rentRightHolder = (RentRightHolder) holder;
        // The holder stays out of the recycle pool while this flag is set, so each bound row keeps
        // its own holder.
        rentRightHolder.setIsRecyclable(false);

        rentRightHolder.binding.setPropertyInfo(getItems().get(position));
        // Both binding variables come from the same list entry at this position.
        rentRightHolder.binding.setRoom(getItems().get(position).getRoom());

    }

    public static class RentRightHolder extends RecyclerView.ViewHolder {

        public PropertyRentRoomBinding binding;

        public RentRightHolder(View itemView) {
            super(itemView);
        }
    }

    //根据租赁状态返回背景：已租,已退,预订,空置
    public static Drawable getStatusBackground(String name){
        // A null or empty name falls back to the rented background, which is also the default for
        // any name not listed. Only the four listed names are matched, and only by exact string
        // equality.
        if(StringUtils.isEmpty(name)){
            return CoreZygote.getContext().getResources().getDrawable(R.drawable.yq_property_rent_bg);
        }

        switch (name){
            case "已租":
                return CoreZygote.getContext().getResources().getDrawable(R.drawable.yq_property_rent_bg);
            case "已退":
                return CoreZygote.getContext().getResources().getDrawable(R.drawable.yq_property_retreat_bg);
            case "预订":
                return CoreZygote.getContext().getResources().getDrawable(R.drawable.yq_property_book_bg);
            case "空置":
                return CoreZygote.getContext().getResources().getDrawable(R.drawable.yq_property_free_bg);
            default:
                return CoreZygote.getContext().getResources().getDrawable(R.drawable.yq_property_rent_bg);
        }

    }

}
