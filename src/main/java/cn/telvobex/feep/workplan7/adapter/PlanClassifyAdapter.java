/*
 * Shows a plain list of names, one TextView row each. setData copies the given names into the
 * adapter's own list and redraws every row.
 */
package cn.telvobex.feep.workplan7.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import com.telvobex.lizhu.WisdomParkPDA.R;

/** The people of one submission tab (not submitted, late, on time), one name a row. */
public class PlanClassifyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context mContext;
    private final List<String> mNames = new ArrayList<>();

    public PlanClassifyAdapter(Context context) {
        mContext = context;
    }

    public void setData(List<String> names) {
        mNames.clear();
        // A null list clears the rows. The names are copied, so later changes to the caller's list
        // do not reach the adapter until setData is called again.
        if (names != null) mNames.addAll(names);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The bind step casts itemView to TextView, so the inflated layout's root has to be a
        // TextView.
        return new RecyclerView.ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_main_menu, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(mNames.get(position));
    }

    @Override
    public int getItemCount() {
        return mNames.size();
    }
}
