/*
 * Shows a paged list of risk records, one data-bound row per record. Each bind colors the row by
 * its risk level, shows levelView only on the row whose record-men id matches the selected id, and
 * opens the detail screen from levelLayout. Taps on levelView go to an optional listener. The
 * selected id and the listener sit in fields that callers set through the two setters.
 */
package cn.renvetia.function.business.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.renvetia.function.business.BusinessRiskDetailActivity;
import cn.renvetia.model.entity.business.BusinessRiskVO;
import cn.renvetia.support.view.swiperefresh.LoadMoreAdapter;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.BusinessRiskItemBinding;

public class BusinessRiskAdapter extends LoadMoreAdapter<BusinessRiskVO> {

    /**
     * Optional; when null, taps on levelView do nothing.
     */
    private OnRiskClickListener riskClickListener;

    /**
     * Null means no row shows levelView.
     */
    private String selectedRecordMenId;

    private Context context;

    public BusinessRiskAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater infalter = LayoutInflater.from(parent.getContext());
        BusinessRiskItemBinding binding = DataBindingUtil.inflate(infalter,
                R.layout.yq_bus_risk_list_item, parent, false);
        RiskViewHolder holder = new RiskViewHolder(binding.getRoot());
        holder.binding = binding;
        return holder;
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        final RiskViewHolder riskVH = (RiskViewHolder) viewHolder;
        riskVH.binding.setRisk(getItems().get(position));

        // The null check comes first, so a null selection hides levelView on every row. A row
        // whose record-men id is null never matches either.
        if (selectedRecordMenId != null && selectedRecordMenId.equals(getItems().get(position).getRecordMenId())) {
            riskVH.binding.levelView.setVisibility(View.VISIBLE);
        } else {
            riskVH.binding.levelView.setVisibility(View.GONE);
        }

        riskVH.binding.levelLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the item's master key and risk level to the detail screen's intent
                // factory.
                context.startActivity(BusinessRiskDetailActivity.createIntent(context, getItems().get(position).getMasterKey(), getItems().get(position).getRiskLevel()));
            }
        });
        // Maps the three level strings 低, 中 and 高 to the low, middle and high color resources; any
        // other level value sets no background here.
        switch (getItems().get(position).getRiskLevel()) {
            case "低":
                riskVH.binding.detailLayout.setBackgroundColor(context.getResources().getColor(R.color.yq_risk_level_low));
                break;
            case "中":
                riskVH.binding.detailLayout.setBackgroundColor(context.getResources().getColor(R.color.yq_risk_level_among));
                break;
            case "高":
                riskVH.binding.detailLayout.setBackgroundColor(context.getResources().getColor(R.color.yq_risk_level_height));
                break;
        }

        riskVH.binding.levelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (riskClickListener != null) {
                    riskClickListener.onRiskClick(getItems().get(position));
                }
            }
        });

        // Applies the bound values now rather than on the next frame, so the row is laid out with
        // the new data.
        riskVH.binding.executePendingBindings();
    }

    public void setOnRiskClickListener(OnRiskClickListener listener) {
        this.riskClickListener = listener;
    }

    /**
     * Does not notify the adapter, so only rows bound after this call reflect the new id; the
     * caller must refresh the list to update rows already on screen.
     */
    public void setSelectedRecordMenId(String selectedRecordMenId) {
        this.selectedRecordMenId = selectedRecordMenId;
    }

    public interface OnRiskClickListener {
        void onRiskClick(BusinessRiskVO risk);
    }

    public static class RiskViewHolder extends RecyclerView.ViewHolder {
        private BusinessRiskItemBinding binding;

        public RiskViewHolder(View itemView) {
            super(itemView);
        }
    }

}
