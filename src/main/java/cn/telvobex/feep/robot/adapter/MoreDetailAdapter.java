/*
 * Shows a clickable list of plain strings and reports the tapped string to an OnTextClickListener.
 * The list starts empty and setData swaps it as a whole, then refreshes every row. Each bind
 * attaches a fresh click handler for that row.
 */
package cn.telvobex.feep.robot.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.telvobex.feep.core.common.utils.CommonUtil;
import cn.telvobex.feep.robot.R;

import java.util.ArrayList;
import java.util.List;

public class MoreDetailAdapter extends RecyclerView.Adapter<MoreDetailAdapter.MoreDetailViewHolder> {
    private List<String> items;
    private OnTextClickListener listener;

    public MoreDetailAdapter(OnTextClickListener listener) {
        // Starting empty lets count and bind work before setData is first called.
        this.items = new ArrayList<>();
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(MoreDetailViewHolder holder, int position) {
        holder.titleText.setText(items.get(position));
        holder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null listener makes taps do nothing; otherwise the string at the bound
                // position is reported.
                if (listener != null) {
                    listener.onTextClick(items.get(position));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return CommonUtil.isEmptyList(items) ? 0 : items.size();
    }

    public void setData(List<String> items) {
        this.items = items;
        // Every row is invalidated, since no difference between the old and new lists is computed.
        notifyDataSetChanged();
    }

    @Override
    public MoreDetailViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.robot_more_detil_item_layout, parent, false);
        return new MoreDetailViewHolder(view);
    }


    public interface OnTextClickListener {
        void onTextClick(String content);
    }

    class MoreDetailViewHolder extends RecyclerView.ViewHolder {
        TextView titleText;
        View rootView;

        MoreDetailViewHolder(View view) {
            super(view);
            titleText = view.findViewById(R.id.text_title);
            // The whole row is kept as the click target, so a tap anywhere in the row counts.
            rootView = view;
        }
    }
}
