package cn.renvetia.function.ocr;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import cn.telvobex.feep.knowledge.model.ListBaseItem;

import com.renvetia.yq_parks.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Card list with a choice (edit) mode: rows of ocr_card_list_card_item, an optional footer row,
 * paging by a total count, and select all. Outside edit mode a row click goes to the item click
 * listener; in edit mode it toggles the row's isChoice.
 */
public abstract class OcrChoiceAdapter<T extends ListBaseItem> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_ITEM = 0;
    private static final int TYPE_FOOTER = 1;

    protected List<T> dataList = new ArrayList<>();
    /** Rows chosen in edit mode. */
    protected int selectedCount;
    private int totalCount;
    private int footerLayout;
    private boolean editMode;
    private OnItemClickListener itemClickListener;
    private OnSelectAllListener selectAllListener;
    private OnEditModeListener editModeListener;

    public abstract void onChildBindViewHolder(RecyclerView.ViewHolder holder, int position);

    /** The item at the position, or null past the data (the footer). */
    public T getItem(int position) {
        return position >= 0 && position < dataList.size() ? dataList.get(position) : null;
    }

    public List<T> getDataList() {
        return dataList;
    }

    /** Replaces the rows; the footer and the choices are dropped. */
    public void setData(List<T> data) {
        dataList = data == null ? new ArrayList<>() : new ArrayList<>(data);
        footerLayout = 0;
        selectedCount = 0;
        notifyDataSetChanged();
    }

    public void appendData(List<T> data) {
        if (data != null) {
            dataList.addAll(data);
        }
        notifyDataSetChanged();
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    /** Whether the server holds more rows than are loaded. */
    public boolean hasMoreData() {
        return dataList.size() < totalCount;
    }

    /** Shows the layout as the last row. */
    public void setFooterView(int layoutRes) {
        footerLayout = layoutRes;
    }

    public boolean isEditMode() {
        return editMode;
    }

    /** Switches edit mode; leaving it clears every choice. */
    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
        if (!editMode) {
            for (T item : dataList) {
                item.isChoice = false;
            }
            selectedCount = 0;
        }
        if (editModeListener != null) {
            editModeListener.onEditModeChanged(editMode);
        }
        notifyDataSetChanged();
    }

    /** Chooses every row, or clears them all when every row is already chosen. */
    public void toggleSelectAll() {
        boolean all = !dataList.isEmpty() && selectedCount == dataList.size();
        for (T item : dataList) {
            item.isChoice = !all;
        }
        selectedCount = all ? 0 : dataList.size();
        if (selectAllListener != null) {
            if (all) {
                selectAllListener.onSelectionCleared();
            } else {
                selectAllListener.onAllSelected();
            }
        }
        notifyDataSetChanged();
    }

    /** Called after a row's choice flipped; keeps the count and tells the select-all listener. */
    protected void onItemChoiceChanged(ListBaseItem data, ViewHolder holder) {
        selectedCount += data.isChoice ? 1 : -1;
        if (selectAllListener != null) {
            if (selectedCount == dataList.size()) {
                selectAllListener.onAllSelected();
            } else {
                selectAllListener.onSelectionCleared();
            }
        }
    }

    /** Wires the row: a click toggles the choice in edit mode, else goes to the click listener. */
    protected void bindChoiceState(ViewHolder holder, T bean) {
        holder.itemView.setOnClickListener(v -> {
            if (editMode) {
                bean.isChoice = !bean.isChoice;
                holder.checkBox.setChecked(bean.isChoice);
                onItemChoiceChanged(bean, holder);
            } else if (itemClickListener != null) {
                itemClickListener.onItemClick(v, bean);
            }
        });
        holder.checkBox.setClickable(false);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public void setOnSelectAllListener(OnSelectAllListener listener) {
        this.selectAllListener = listener;
    }

    public void setOnEditModeListener(OnEditModeListener listener) {
        this.editModeListener = listener;
    }

    @Override
    public int getItemCount() {
        return dataList.size() + (footerLayout != 0 ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        return position < dataList.size() ? TYPE_ITEM : TYPE_FOOTER;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == TYPE_FOOTER) {
            return new RecyclerView.ViewHolder(inflater.inflate(footerLayout, parent, false)) {
            };
        }
        return new ViewHolder(inflater.inflate(R.layout.ocr_card_list_card_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolder) {
            onChildBindViewHolder(holder, position);
        }
    }

    /** Views of one card row. */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final CheckBox checkBox;
        public final ImageView avatarImage;
        public final TextView nameText;
        public final TextView phoneText;
        public final TextView companyText;
        public final View indicatorView;

        public ViewHolder(View itemView) {
            super(itemView);
            checkBox = itemView.findViewById(R.id.yq_ocr_list_cb);
            avatarImage = itemView.findViewById(R.id.iv_card);
            nameText = itemView.findViewById(R.id.tv_name);
            phoneText = itemView.findViewById(R.id.tv_phone);
            companyText = itemView.findViewById(R.id.tv_company);
            indicatorView = itemView.findViewById(R.id.yq_ocr_list_view);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, Object data);
    }

    public interface OnSelectAllListener {
        void onAllSelected();

        void onSelectionCleared();
    }

    public interface OnEditModeListener {
        void onEditModeChanged(boolean isEdtMode);
    }
}
