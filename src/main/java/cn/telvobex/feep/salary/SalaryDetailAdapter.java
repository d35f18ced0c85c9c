/*
 * Shows a flat list of SalaryItem rows in a RecyclerView, each with a key and a value, and picks
 * per row which of two divider views to show from the next row's type.
 */
package cn.telvobex.feep.salary;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.telvobex.feep.core.common.utils.CommonUtil;
import cn.telvobex.feep.salary.model.SalaryItem;

import com.telvobex.lizhu.WisdomParkPDA.R;

import java.util.List;

public class SalaryDetailAdapter extends RecyclerView.Adapter<SalaryDetailAdapter.DetailViewHolder> {

    private List<SalaryItem> items;

    public void setItems(List<SalaryItem> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null or empty list counts as zero rows, so onBindViewHolder is never reached without
        // items.
        return CommonUtil.isEmptyList(items) ? 0 : items.size();
    }

    @NonNull
    @Override
    public DetailViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = View.inflate(parent.getContext(), R.layout.item_salary_detail, null);
        return new DetailViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull DetailViewHolder holder, int position) {
        SalaryItem item = items.get(position);
        holder.keyText.setText(item.key);
        // Type 3 values are shown as received; every other type passes through
        // BaseSalaryActivity.formatSalary.
        if (item.type == 3) {
            holder.valueText.setText(item.value);
        } else {
            holder.valueText.setText(BaseSalaryActivity.formatSalary(item.value));
        }
        // Dividers depend on the next row: none after the last row, splitLine between rows of the
        // same type, and splitLine16 where the type changes. For example, types [1, 1, 2] give
        // splitLine under row 0, splitLine16 under row 1 and neither under row 2.
        SalaryItem nextOne = position + 1 == items.size() ? null : items.get(position + 1);
        if (nextOne == null) {
            holder.splitLine.setVisibility(View.GONE);
            holder.splitLine16.setVisibility(View.GONE);
        } else {
            boolean addEndWithReduced = item.type == nextOne.type;
            holder.splitLine.setVisibility(addEndWithReduced ? View.VISIBLE : View.GONE);
            holder.splitLine16.setVisibility(addEndWithReduced ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }


    class DetailViewHolder extends RecyclerView.ViewHolder {

        private TextView keyText, valueText;
        private View splitLine, splitLine16;

        public DetailViewHolder(View itemView) {
            super(itemView);
            keyText = itemView.findViewById(R.id.tvSalaryKey);
            valueText = itemView.findViewById(R.id.tvSalaryValue);
            splitLine = itemView.findViewById(R.id.viewSplitLine);
            splitLine16 = itemView.findViewById(R.id.viewSplitLine16);
        }
    }
}
