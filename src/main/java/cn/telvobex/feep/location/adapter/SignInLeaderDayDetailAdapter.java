/*
 * Holds its own copy of the rows, replaced whole by replaceData, and binds each to the shared
 * two-line row without a click action.
 */
package cn.telvobex.feep.location.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.ViewGroup;

import cn.telvobex.feep.location.bean.SignInLeaderMonthDetail;

import java.util.ArrayList;
import java.util.List;

/** People a statistic counts: name and department, then their sign time (a day) or their count (a month). */
public class SignInLeaderDayDetailAdapter extends RecyclerView.Adapter<TwoLineHolder> {
    private final List<SignInLeaderMonthDetail> mItems = new ArrayList<>();

    public SignInLeaderDayDetailAdapter(Context context) {
    }

    public void replaceData(List<SignInLeaderMonthDetail> items) {
        mItems.clear();
        if (items != null) {
            mItems.addAll(items);
        }
        notifyDataSetChanged();
    }

    @Override
    public TwoLineHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TwoLineHolder(parent);
    }

    @Override
    public void onBindViewHolder(TwoLineHolder holder, int position) {
        SignInLeaderMonthDetail item = mItems.get(position);
        // userName "A" and deptName "Sales" give "A Sales"; an empty department gives just "A".
        String title = TextUtils.isEmpty(item.deptName) ? item.userName : item.userName + " " + item.deptName;
        // A day row shows its sign time; without one the count is shown instead, e.g. 3 as "3".
        holder.bind(title, TextUtils.isEmpty(item.signTime) ? String.valueOf(item.count) : item.signTime, null);
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }
}
