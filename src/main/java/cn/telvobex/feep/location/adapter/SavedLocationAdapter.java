/*
 * Lists saved locations by title and lets a long press reveal a delete icon on one row at a time.
 * deletePosition holds that row's index, with -1 meaning no row. A long press sets it; a normal
 * tap clears it and forwards the item to OnItemClickListener, and each change redraws all rows.
 * Tapping the delete icon removes the item from the list and, if a delete listener is set, reports
 * it, clears deletePosition and refreshes.
 */
package cn.telvobex.feep.location.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.telvobex.feep.core.common.utils.CommonUtil;
import cn.telvobex.feep.location.bean.LocationSaveItem;

import com.telvobex.lizhu.WisdomParkPDA.R;

import java.util.List;

public class SavedLocationAdapter extends RecyclerView.Adapter<SavedLocationAdapter.SavedItemViewHolder> {

    private List<LocationSaveItem> items;
    /**
     * Position whose delete icon is visible; -1 hides the icon on all rows. For example, a long
     * press on row 2 sets it to 2, and the next normal tap resets it to -1.
     */
    private int deletePosition = -1;

    private OnItemClickListener itemClickListener;
    private OnDeleteListener deleteListener;

    public SavedLocationAdapter(Context context) {
    }

    public void setItems(List<LocationSaveItem> date) {
        this.items = date;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return CommonUtil.isEmptyList(items) ? 0 : items.size();
    }

    @SuppressLint("InflateParams")
    @Override
    public SavedItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View contactView = LayoutInflater.from(parent.getContext()).inflate(R.layout.location_save_item, null);
        return new SavedItemViewHolder(contactView);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    @Override
    public void onBindViewHolder(SavedItemViewHolder holder, @SuppressLint("RecyclerView") int position) {
        LocationSaveItem item = items.get(position);
        holder.titleView.setText(item.title);
        if (deletePosition == position) {
            holder.deleteIcon.setVisibility(View.VISIBLE);
        } else {
            holder.deleteIcon.setVisibility(View.GONE);
        }

        holder.frontView.setOnClickListener(view -> {
            deletePosition = -1;
            if (itemClickListener != null) itemClickListener.onItemClick(item);
            notifyDataSetChanged();
        });
        // Returning true consumes the long press, so no normal click follows it.
        holder.frontView.setOnLongClickListener(v -> {
            deletePosition = position;
            notifyDataSetChanged();
            return true;
        });
        holder.deleteIcon.setOnClickListener(v -> {
            if (items == null) return;
            // remove uses equals and drops the first matching element. This check returns early
            // when the item is no longer in the list, for example after a second tap on the icon.
            if (!items.contains(item)) return;
            // The removal changes the same list object passed to setItems, so the caller's list
            // loses the item too.
            if (items.remove(item)) {
                if (deleteListener != null) {
                    deleteListener.onDelete(item);
                    deletePosition = -1;
                    notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so every row below a deleted one takes a new id.
        return position;
    }

    class SavedItemViewHolder extends RecyclerView.ViewHolder {
        TextView titleView;
        ImageView deleteIcon;

        View frontView;

        public SavedItemViewHolder(View itemView) {
            super(itemView);
            titleView = (TextView) itemView.findViewById(R.id.myItemView_subject);
            deleteIcon = (ImageView) itemView.findViewById(R.id.delete_icon);
            frontView = itemView.findViewById(R.id.id_front);
        }
    }

    public void setOnDeleteListener(OnDeleteListener listener) {
        this.deleteListener = listener;
    }

    /**
     * 点击保存项时的响应接口
     */
    public interface OnItemClickListener {
        void onItemClick(LocationSaveItem clickItem);
    }

    public interface OnDeleteListener {
        void onDelete(LocationSaveItem item);
    }
}
