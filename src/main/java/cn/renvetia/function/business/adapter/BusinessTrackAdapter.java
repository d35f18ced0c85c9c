/*
 * Builds a project's track timeline: a header with project info, a type image and a row of
 * per-method track counts, then one data-bound row per track record. The header view is created by
 * createFootView and kept in headBinding, so bindHeader can run only after that view exists. Rows
 * are grouped by month: a month title appears on the first row of each run of equal yearMonth
 * values. Tapping a row opens that track's detail screen.
 */
package cn.renvetia.function.business.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.util.ScreenUtils;
import ui.image.StatusImageBinder;
import cn.telvobex.feep.core.common.utils.CommonUtil;
import cn.telvobex.feep.core.network.RequestManager;
import cn.renvetia.function.business.BusinessTrackDetailActivity;
import cn.renvetia.model.entity.business.BusinessProjectTrackVO;
import cn.renvetia.model.protocol.business.EnterpriseProjectBasicInfoResponse;
import cn.renvetia.support.view.swiperefresh.LoadMoreAdapter;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.BusinessProjectTrackBinding;
import com.renvetia.yq_parks.binding.BusinessTrackHeadBinding;

public class BusinessTrackAdapter extends LoadMoreAdapter<BusinessProjectTrackVO> {

    private Context context;

    /**
     * Set in createFootView; stays null until the base adapter asks for that view.
     */
    private BusinessTrackHeadBinding headBinding;

    /**
     * Built from the constructor's context and reused for every count cell in bindHeader.
     */
    private LayoutInflater inflater;

    public BusinessTrackAdapter(Context context) {
        super(context);
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    protected View createFootView(Context context, ViewGroup parent) {
        LayoutInflater infalter = LayoutInflater.from(context);
        headBinding = DataBindingUtil.inflate(infalter,
                R.layout.yq_bus_track_right_head, parent, false);

        return headBinding.getRoot();
    }

    /**
     * Requires headBinding to exist and may be called again, since the count row is cleared and
     * rebuilt each time. When industryType is null it is set to the project type, so the response
     * object itself is changed.
     */
    public void bindHeader(EnterpriseProjectBasicInfoResponse response) {
        if (response.getIndustryType() == null) {
            response.setIndustryType(response.getProjectType());
        }
        headBinding.setProjectInfo(response);

        String builder = response.getProjectType();
        String img = null;
        // The icon URL is the configured server address followed by the icon path. With an empty
        // path or no config, img stays null and the binder gets only the project type.
        if (!TextUtils.isEmpty(response.getProjectXingzhiIcon())) {
            if (RequestManager.getConfig() != null) {
                img = RequestManager.getConfig().getServerAddress() + response.getProjectXingzhiIcon();
            }
        }
        StatusImageBinder.bindBusinessImage(context, headBinding.imageView, builder, img);

        // Clears cells from an earlier call so counts are not added twice.
        headBinding.layoutContainer.removeAllViews();

        // Zero width with weight 1 gives each count cell an equal share of the row's width.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                0, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.weight = 1;

        LinearLayout.LayoutParams dividerParams = new LinearLayout.LayoutParams(
                ScreenUtils.dpToPx(1), ScreenUtils.dpToPx(30));

        if (CommonUtil.nonEmptyList(response.getTrackCountsList())) {
            for (int i = 0; i < response.getTrackCountsList().size(); i++) {
                View view = inflater.inflate(R.layout.yq_bus_track_right_head_cell, null);
                TextView trackAccount = (TextView) view.findViewById(R.id.track_account);
                TextView trackType = (TextView) view.findViewById(R.id.track_type);

                trackAccount.setText(response.getTrackCountsList().get(i).getMethodCounts());
                trackType.setText(response.getTrackCountsList().get(i).getMethodName());
                headBinding.layoutContainer.addView(view, params);
                // Dividers 1dp wide and 30dp tall go only between cells: three counts give cell,
                // divider, cell, divider, cell.
                if (i != response.getTrackCountsList().size() - 1) {
                    View divider = new View(context);
                    divider.setBackgroundColor(context.getResources().getColor(R.color.yq_while));
                    headBinding.layoutContainer.addView(divider, dividerParams);
                }
            }
        }
        headBinding.executePendingBindings();
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater infalter = LayoutInflater.from(parent.getContext());
        BusinessProjectTrackBinding binding = DataBindingUtil.inflate(infalter,
                R.layout.yq_bus_track_detail_list_item, parent, false);
        TrackDetailViewHolder holder = new TrackDetailViewHolder(binding.getRoot());
        holder.binding = binding;
        return holder;
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        TrackDetailViewHolder detailVH = (TrackDetailViewHolder) viewHolder;
        detailVH.binding.setTrack(this.getItems().get(position));
        String time = getItems().get(position).getYearMonth();//拿到时间的月份

        // From index 1 on, each row compares its month with the previous item's. A match hides the
        // title and uses the continuation timeline background.
        if (position != 0) {

            if (time.equals(getItems().get(position - 1).getYearMonth())) {
                detailVH.binding.titleText.setVisibility(View.GONE);
                detailVH.binding.rootLayout.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.yq_timeline2));
            } else {
                detailVH.binding.titleText.setVisibility(View.VISIBLE);
                // The title is the text after the last hyphen plus the month character, so a
                // yearMonth ending in "-07" shows "07月". With no hyphen the whole string is used.
                detailVH.binding.titleText.setText(time.substring(time.lastIndexOf("-") + 1) + "月");
                detailVH.binding.rootLayout.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.yq_timeline));
            }
        } else {//第一个
            detailVH.binding.titleText.setVisibility(View.VISIBLE);
            detailVH.binding.titleText.setText(time.substring(time.lastIndexOf("-") + 1) + "月");
            detailVH.binding.rootLayout.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.yq_timeline));
        }


        detailVH.binding.detailLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the detail screen for the track id of the item at the bound position.
                context.startActivity(BusinessTrackDetailActivity.newIntent(context, getItems().get(position).getTrackId()));
            }
        });

        detailVH.binding.executePendingBindings();
    }

    public static class TrackDetailViewHolder extends RecyclerView.ViewHolder {
        private BusinessProjectTrackBinding binding;

        public TrackDetailViewHolder(View itemView) {
            super(itemView);
        }
    }
}
