/*
 * Keeps its own copy of the points and one selected index. Binding highlights the row at that
 * index, and a tap selects the tapped row, redraws the list and then reports the position to the
 * listener.
 */
package cn.telvobex.feep.location.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import cn.telvobex.feep.location.bean.SignPoiItem;

import java.util.ArrayList;
import java.util.List;

/** Sign points near the user (name and address); a click selects one. */
public class PoiListAdapter extends RecyclerView.Adapter<TwoLineHolder> {

    /** Told which point was selected. */
    public interface OnSelectListener {
        void onSelected(int position);
    }

    private final List<SignPoiItem> mItems = new ArrayList<>();
    private final OnSelectListener mListener;
    /**
     * Starts at 0, so the first row shows as selected before any tap, and it stays as it is when
     * the data change.
     */
    private int mSelected;

    public PoiListAdapter(OnSelectListener listener) {
        mListener = listener;
    }

    public void setData(List<? extends SignPoiItem> items, boolean append) {
        if (!append) {
            // Replacing clears first, so a null list then leaves the adapter empty, while
            // appending null changes nothing.
            mItems.clear();
        }
        if (items != null) {
            mItems.addAll(items);
        }
        notifyDataSetChanged();
    }

    public List<SignPoiItem> getData() {
        // The adapter's own list, not a copy.
        return mItems;
    }

    public int getSelected() {
        return mSelected;
    }

    public void setSelected(int position) {
        mSelected = position;
        notifyDataSetChanged();
    }

    @Override
    public TwoLineHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TwoLineHolder(parent);
    }

    @Override
    public void onBindViewHolder(TwoLineHolder holder, int position) {
        SignPoiItem item = mItems.get(position);
        holder.itemView.setSelected(position == mSelected);
        holder.bind(item.pname, item.paddress, v -> {
            // Read at tap time, since the holder may now show another position than when it was
            // bound.
            int pos = holder.getAdapterPosition();
            setSelected(pos);
            mListener.onSelected(pos);
        });
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }
}
