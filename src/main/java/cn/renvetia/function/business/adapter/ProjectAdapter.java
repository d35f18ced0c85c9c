/*
 * Supplies load-more rows for projects. Binding shows the project, sets its cover image from the
 * project type and icon value, and converts the project into a follow entry. Both tap targets
 * share that entry: the name goes to an optional listener and the info area opens the project
 * panorama screen.
 */
package cn.renvetia.function.business.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.renvetia.function.business.BusinessProjectPanoramaActivity;
import cn.renvetia.model.entity.business.BusinessMyFollowVO;
import cn.renvetia.model.entity.business.BusinessProjectVO;
import cn.renvetia.support.view.swiperefresh.LoadMoreAdapter;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.BusinessProjectBinding;

import ui.image.StatusImageBinder;

public class ProjectAdapter extends LoadMoreAdapter<BusinessProjectVO> {

    /**
     * Receives the converted follow entry, not the project item; when null, taps on the name do
     * nothing.
     */
    private ItemClickListener clickListener;

    public void setClickListener(ItemClickListener listener) {
        this.clickListener = listener;
    }

    public interface ItemClickListener {
        void onItemClick(BusinessMyFollowVO vo);
    }

    /**
     * Needed to load the cover image and to start the panorama activity.
     */
    private Context context;

    public ProjectAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        BusinessProjectBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.yq_bus_main_project_list_item, parent, false);
        // The binding's root becomes the holder's item view, and the binding is kept on the holder
        // for onBindItemViewHolder.
        ProjectViewHolder holder = new ProjectViewHolder(binding.getRoot());
        holder.binding = binding;
        return holder;
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder viewHolde, int position) {

        ProjectViewHolder holder = (ProjectViewHolder) viewHolde;
        holder.binding.setProject(getItems().get(position));

        final String type = getItems().get(position).getProjectType();
        String projectXingzhiIcon = getItems().get(position).getProjectXingzhiIcon();
        // StatusImageBinder picks the cover from the project type and icon value.
        StatusImageBinder.bindBusinessImage(context, holder.binding.coverImage, type, projectXingzhiIcon);

        // Built once per bind and captured by both listeners, so taps use the project data as it
        // was at bind time. The intention id becomes the entry's id, the project name goes into
        // setZir03, and the dynamic time goes into setDyntime.
        final BusinessMyFollowVO vo = new BusinessMyFollowVO();
        BusinessProjectVO project = getItems().get(position);
        vo.setProjecttype(project.getProjectType());
        vo.setId(project.getIntentionId());
        vo.setZir03(project.getProjectName());
        vo.setMilestoneName(project.getMilestoneName());
        vo.setDyntime(project.getDynamicTime());
        vo.setIsFollow(project.getIsFollow());
        holder.binding.nameText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.onItemClick(vo);
                }
            }
        });

        // Opens the panorama screen with the same converted entry whether or not a listener is
        // set.
        holder.binding.infoWrap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.startActivity(BusinessProjectPanoramaActivity.createIntent(context, vo));
            }
        });

        holder.binding.executePendingBindings();
    }

    public static class ProjectViewHolder extends RecyclerView.ViewHolder {

        private BusinessProjectBinding binding;

        public ProjectViewHolder(View itemView) {
            super(itemView);
        }
    }
}
