/*
 * Drives the check list: a RecyclerView adapter whose extra view from createFootView is the check
 * summary header, filled later by bindHeader, while each row shows one check item and opens
 * AssetDetailActivity on tap. bindHeader relies on the binding that createFootView keeps, so the
 * header view has to exist before bindHeader is called.
 */
package cn.renvetia.function.asset.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.renvetia.function.asset.AssetDetailActivity;
import cn.renvetia.function.industry.adapter.VerticalHistogramAdapter;
import cn.renvetia.model.protocol.asset.AssetCheckHeadResponse;
import cn.renvetia.model.protocol.asset.AssetCheckListResponse;
import cn.renvetia.support.view.swiperefresh.LoadMoreAdapter;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.AssetCheckHeadBinding;
import com.renvetia.yq_parks.binding.AssetCheckItemBinding;

public class CheckListAdapter extends LoadMoreAdapter<AssetCheckListResponse.ListBean> {

    /**
     * The context passed in, used to start the detail activity from row clicks.
     */
    private Context activityContext;
    private AssetCheckHeadBinding headerBinding;

    public CheckListAdapter(Context context) {
        super(context);
        this.activityContext = context;
        new VerticalHistogramAdapter(context);
    }

    @Override
    protected View createFootView(Context context, ViewGroup parent) {
        // Keeps the binding for bindHeader.
        headerBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.yq_asset_check_head_item, parent, false);
        return headerBinding.getRoot();
    }

    /**
     * Fills the header from the response detail: total tests as the circle's main text, a fixed
     * label below it, and the done rate as the percent.
     */
    public void bindHeader(AssetCheckHeadResponse response) {
        headerBinding.setDetail(response.getDetail());
        headerBinding.circleView.setMainText(response.getDetail().getTotalTest());
        headerBinding.circleView.setSecondText("今年检定");

        // doneRate must contain a percent sign; the text before it is parsed and truncated, so
        // "87.5%" gives 87.5 and then 87.
        String doneRate = response.getDetail().getDoneRate();
        String sub = doneRate.substring(0, doneRate.indexOf("%"));
        Double result = Double.parseDouble(sub);
        headerBinding.circleView.setPercent(result.intValue());

    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        AssetCheckItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.yq_asset_check_list_item, parent, false);
        CheckItemHolder holder = new CheckItemHolder(binding.getRoot());
        holder.binding = binding;
        return holder;
    }

    /**
     * The click handler reads the item at the position captured at bind time and opens its detail
     * by asset id.
     */
    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, final int position) {
        CheckItemHolder checkHolder = (CheckItemHolder) holder;
        checkHolder.binding.rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activityContext.startActivity(AssetDetailActivity.newIntent(activityContext, getItems().get(position).getAssetId()));
            }
        });
        checkHolder.binding.setItem(getItems().get(position));
        checkHolder.binding.executePendingBindings();
    }

    public static class CheckItemHolder extends RecyclerView.ViewHolder {
        private AssetCheckItemBinding binding;

        public CheckItemHolder(View itemView) {
            super(itemView);
        }
    }
}
