/*
 * Shows saved locations with one check icon that follows taps. The icon does not depend on each
 * item's own isCheck flag, which only toggles a hint line. selectedPosition drives the icon; taps,
 * setSelectedPosition and setItems change it and redraw all rows. getSelectedItem returns the item
 * at that position, or null when there is none.
 */
package cn.telvobex.feep.location.adapter;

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

/**
 * 可单选的地址列表，选中项以图标标出
 */
public class SelectedLocationAdapter extends RecyclerView.Adapter<SelectedLocationAdapter.SelectedItemViewHolder> {

    private List<LocationSaveItem> items;
    private OnItemSelectedListener listener;

    /**
     * The -1 start value is replaced in the constructor by a value of 0 or more.
     */
    private int selectedPosition = -1;

    public SelectedLocationAdapter(List<LocationSaveItem> items, int defaultSelectedPosition, OnItemSelectedListener listener) {
        this.items = items;
        // Negative defaults are clamped to 0, so -1 selects the first row. Values past the end are
        // kept as given and mark no row.
        this.selectedPosition = defaultSelectedPosition < 0 ? 0 : defaultSelectedPosition;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(SelectedItemViewHolder holder, int position) {
        LocationSaveItem item = items.get(position);
        if (item == null) return;
        holder.titleView.setText(item.title);
        holder.contentView.setText(item.content);

        // INVISIBLE rather than GONE keeps the icon's space, so the text does not shift when the
        // selection moves.
        holder.checkIcon.setVisibility(selectedPosition == position ? View.VISIBLE : View.INVISIBLE);
        // The hint follows the item's stored isCheck flag and does not change when the user taps a
        // row.
        holder.hintView.setVisibility(item.isCheck ? View.VISIBLE : View.GONE);

        holder.rootView.setOnClickListener(v -> {
            setSelectedPosition(position);
            // 必须放在 notifyDataSetChanged 方法之后，保证先达到数据更新效果
            if (listener != null) listener.onItemSelected(item);
        });
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public SelectedItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.location_custom_selected_item, parent, false);
        return new SelectedItemViewHolder(view);
    }

    class SelectedItemViewHolder extends RecyclerView.ViewHolder {
        private View rootView;
        private TextView titleView;
        private TextView contentView;
        private TextView hintView;
        private ImageView checkIcon;

        SelectedItemViewHolder(View rootView) {
            super(rootView);
            this.rootView = rootView;
            titleView = (TextView) rootView.findViewById(R.id.location_title);
            contentView = (TextView) rootView.findViewById(R.id.location_context);
            hintView = (TextView) rootView.findViewById(R.id.location_context_hint);
            checkIcon = (ImageView) rootView.findViewById(R.id.radio_btn);
        }
    }

    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
        notifyDataSetChanged();
    }

    /**
     * The position is taken as given. Unlike in the constructor, -1 is allowed here: it marks no
     * row, and getSelectedItem then returns null.
     */
    public void setItems(List<LocationSaveItem> items, int position) {
        this.selectedPosition = position;
        this.items = items;
        notifyDataSetChanged();
    }

    public LocationSaveItem getSelectedItem() {
        if (CommonUtil.isEmptyList(items)) return null;
        // Handles positions set through setItems or setSelectedPosition that fall outside the
        // current list, such as 5 for a list of 3.
        if (selectedPosition < 0 || selectedPosition >= items.size()) return null;
        return items.get(selectedPosition);
    }

    public interface OnItemSelectedListener {
        /**
         * 点中选项时的反馈内容，在适配器更新数据信息后触发
         *
         * @param changedItem 被选中的数据项
         */
        void onItemSelected(LocationSaveItem changedItem);
    }
}
