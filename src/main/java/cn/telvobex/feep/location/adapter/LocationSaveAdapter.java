/*
 * Binds saved location entries to rows that show a title, content, a radio button and
 * modify/delete actions, and keeps a single selection across them. onBindViewHolder copies each
 * item's isCheck flag into its radio button and records checked buttons in checkedButtons. A radio
 * click adds its button there and calls selectPoi, which unchecks every recorded button, rewrites
 * isCheck on all items by poiId and then checks the clicked row. Modify and delete clicks are only
 * forwarded to the registered OnItemActionListener, with the bound position and selection flag.
 */
package cn.telvobex.feep.location.adapter;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import cn.telvobex.feep.location.bean.LocationSaveItem;

import com.telvobex.lizhu.WisdomParkPDA.R;

import java.util.ArrayList;
import java.util.List;

public class LocationSaveAdapter extends RecyclerView.Adapter<LocationSaveAdapter.SaveItemViewHolder> {

    private List<LocationSaveItem> items;
    private OnItemActionListener listener;

    /**
     * Radio buttons that were bound as checked or clicked. selectPoi unchecks each of them, so a
     * row checked earlier, even one whose holder has been recycled, does not stay checked next to
     * the new choice.
     */
    private final List<RadioButton> checkedButtons = new ArrayList<>();

    public LocationSaveAdapter(List<LocationSaveItem> items) {
        this.items = items;
    }

    @Override
    public void onBindViewHolder(SaveItemViewHolder holder, int position) {
        LocationSaveItem item = items.get(position);
        // For a null entry, the holder keeps the text and listeners from whatever position it
        // showed last.
        if (item == null) return;
        holder.titleView.setText(item.title);
        holder.contentView.setText(item.content);
        holder.radioButton.setChecked(item.isCheck);
        // The divider shows only under the final row; with 4 items, only position 3 shows it.
        holder.bottomLine.setVisibility(position == items.size() - 1 ? View.VISIBLE : View.GONE);
        if (item.isCheck) {
            checkedButtons.add(holder.radioButton);
        }

        // position and item are captured at bind time, so the callback reports the row as it was
        // when last bound.
        holder.modifyButton.setOnClickListener(v -> {
            if (listener != null) listener.onModify(position, item.isCheck);
        });
        holder.deleteButton.setOnClickListener(v -> {
            if (listener != null) listener.onDelete(position, item.isCheck);
        });
        holder.radioButton.setOnClickListener(v -> {
            checkedButtons.add(holder.radioButton);
            selectPoi(item.poiId, holder);
        });
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public SaveItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.location_custom_item, parent, false);
        return new SaveItemViewHolder(view);
    }

    /**
     * 根据 POI ID 选中指定选项
     */
    private void selectPoi(String selectId, SaveItemViewHolder holder) {
        for (RadioButton checkedButton : checkedButtons) {
            if (checkedButton == null) continue;
            checkedButton.setChecked(false);
        }
        for (LocationSaveItem item : items) {
            // Marks every item whose poiId equals selectId and clears all others. TextUtils.equals
            // treats two nulls as equal, so items with no poiId all match a null selectId.
            item.isCheck = TextUtils.equals(item.poiId, selectId);
        }
        // The clicked holder is checked last, after the loop above has unchecked all recorded
        // buttons, including this one if it was recorded.
        holder.radioButton.setChecked(true);
    }

    /**
     * 重新设置列表数据
     *
     * @param items 需要显示的列表内容，传入 null 清空列表
     */
    public void setItems(List<LocationSaveItem> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    /**
     * 获取列表中当前的内容
     *
     * @return 列表内容，若列表为空则返回空列表（即获取结果不为 null）
     */
    public List<LocationSaveItem> getItems() {
        // The fallback list is a new instance each call and is not stored, so anything added to it
        // never reaches the adapter.
        return items == null ? new ArrayList<>() : items;
    }

    public void setOnItemActionListener(OnItemActionListener listener) {
        this.listener = listener;
    }

    class SaveItemViewHolder extends RecyclerView.ViewHolder {
        private TextView titleView;
        private TextView contentView;
        private TextView modifyButton;
        private TextView deleteButton;
        private RadioButton radioButton;
        private View bottomLine;

        SaveItemViewHolder(View view) {
            super(view);
            titleView = (TextView) view.findViewById(R.id.location_title);
            contentView = (TextView) view.findViewById(R.id.location_context);
            modifyButton = (TextView) view.findViewById(R.id.modify_button);
            deleteButton = (TextView) view.findViewById(R.id.delete_button);
            radioButton = (RadioButton) view.findViewById(R.id.radio_btn);
            bottomLine = view.findViewById(R.id.buttomLine);
        }
    }

    /**
     * 列表中各 Item 的管理
     */
    public interface OnItemActionListener {
        /**
         * 某 Item 触发了“删除”操作
         *
         * @param position   操作对象所在列表中的位置
         * @param isSelected 操作对象是否选中
         */
        void onDelete(int position, boolean isSelected);

        /**
         * 某 Item 触发了“修改”操作
         *
         * @param position   操作对象所在列表中的位置
         * @param isSelected 操作对象是否选中
         */
        void onModify(int position, boolean isSelected);
    }
}
