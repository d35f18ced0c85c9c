package cn.renvetia.function.restaurant.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * Base of the canteen's list adapters: one row layout, the rows' data, a click listener for whole
 * rows, and the recycler view it is bound to. Subclasses fill a row in convert.
 */
public abstract class BaseRecyclerViewAdater<T> extends RecyclerView.Adapter<BaseRecyclerHolder> {

    protected Context context;
    private final int layoutResId;
    private final List<T> mData;
    private RecyclerView recyclerView;
    private OnItemClickListener onItemClickListener;

    public BaseRecyclerViewAdater(Context context, int layoutResId, List<T> datas) {
        this.context = context;
        this.layoutResId = layoutResId;
        this.mData = datas;
    }

    /** Fills the row at position. */
    public abstract void convert(BaseRecyclerHolder holder, int position);

    public List<T> getmData() {
        return mData;
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    /** Remembers the list this adapter shows in, for scrolling it from the adapter. */
    public void bindToRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public BaseRecyclerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseRecyclerHolder(LayoutInflater.from(context).inflate(layoutResId, parent, false));
    }

    @Override
    public void onBindViewHolder(BaseRecyclerHolder holder, int position) {
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(v, holder.getAdapterPosition());
            }
        });
        convert(holder, position);
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    /** Tap on a whole row. */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
