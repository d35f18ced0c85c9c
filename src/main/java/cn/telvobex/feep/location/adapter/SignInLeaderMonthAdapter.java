package cn.telvobex.feep.location.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import cn.telvobex.feep.location.bean.SignInMonthStatisItem;

import java.util.ArrayList;
import java.util.List;

/** The statistics of a month, one row each (title and count); a click opens its people. */
public class SignInLeaderMonthAdapter extends RecyclerView.Adapter<TwoLineHolder> {

    /** Told which row was clicked. */
    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    private final OnItemClickListener mListener;
    private final List<SignInMonthStatisItem> mItems = new ArrayList<>();

    public SignInLeaderMonthAdapter(Context context, OnItemClickListener listener) {
        mListener = listener;
    }

    public void setData(List<SignInMonthStatisItem> items) {
        mItems.clear();
        if (items != null) {
            mItems.addAll(items);
        }
        notifyDataSetChanged();
    }

    /** The item at a position, or null when there is none. */
    public SignInMonthStatisItem getItem(int position) {
        return position >= 0 && position < mItems.size() ? mItems.get(position) : null;
    }

    @Override
    public TwoLineHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TwoLineHolder(parent);
    }

    @Override
    public void onBindViewHolder(TwoLineHolder holder, int position) {
        SignInMonthStatisItem item = mItems.get(position);
        holder.bind(item.sumTitle, String.valueOf(item.count), v -> mListener.onItemClick(holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }
}
