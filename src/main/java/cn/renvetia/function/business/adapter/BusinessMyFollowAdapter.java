/*
 * Feeds a load-more RecyclerView list of followed business projects, inflating one of two
 * data-binding row layouts depending on projectLinkMode. Both layouts bind the same
 * BusinessMyFollowVO, send taps on the title or name text to the optional OnItemClickListener, and
 * load a status icon through StatusImageBinder from the item's project type and icon field. Only
 * the follow layout also opens BusinessProjectPanoramaActivity when its content area is tapped.
 */
package cn.renvetia.function.business.adapter;

import android.content.Context;
import android.databinding.BindingAdapter;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import cn.renvetia.function.business.BusinessProjectPanoramaActivity;
import cn.renvetia.model.entity.business.BusinessMyFollowVO;
import cn.renvetia.support.view.swiperefresh.LoadMoreAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.BusinessMyFollowItemBinding;
import com.renvetia.yq_parks.binding.BusinessProjectLinkItemBinding;

import ui.image.StatusImageBinder;

public class BusinessMyFollowAdapter extends LoadMoreAdapter<BusinessMyFollowVO> {

    /**
     * Kept for starting the panorama activity and for StatusImageBinder; the LayoutInflater uses
     * the parent view's context instead.
     */
    private Context context;
    /**
     * False selects the follow layout and true the project-link layout. It is read at both create
     * and bind time, and the bind step casts each holder to the class for the current mode, so it
     * has to match the mode the holders were created in.
     */
    private boolean projectLinkMode;
    /**
     * May stay null; each click handler checks it first and does nothing without it.
     */
    private OnItemClickListener listener;

    public BusinessMyFollowAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        if (projectLinkMode) {
            BusinessProjectLinkItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.yq_bus_project_link_list_item, parent, false);
            ProjectLinkViewHolder holder = new ProjectLinkViewHolder(binding.getRoot());
            holder.binding = binding;
            return holder;
        } else {
            BusinessMyFollowItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.yq_bus_myfollow_list_item, parent, false);
            MyFollowViewHolder holder = new MyFollowViewHolder(binding.getRoot());
            holder.binding = binding;
            return holder;
        }
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Type and icon are read once up front because both branches pass them to
        // StatusImageBinder.
        String projecttype = getItems().get(position).getProjecttype();
        String projectXingzhiIcon = getItems().get(position).getProjectXingzhiIcon();
        if (projectLinkMode) {
            ProjectLinkViewHolder projectLinkHolder = (ProjectLinkViewHolder) viewHolder;
            projectLinkHolder.binding.setBusinessMyFollow(getItems().get(position));

            projectLinkHolder.binding.titleText.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onItemClick(getItems().get(position));
                }
            });
            StatusImageBinder.bindBusinessImage(context, projectLinkHolder.binding.iconImage, projecttype, projectXingzhiIcon);
            // Pushes the variable set above into the views now instead of at the next frame, so a
            // recycled row is drawn with this item's data.
            projectLinkHolder.binding.executePendingBindings();
        } else {
            MyFollowViewHolder myFollowHolder = (MyFollowViewHolder) viewHolder;
            myFollowHolder.binding.setFollow(getItems().get(position));

            myFollowHolder.binding.nameText.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onItemClick(getItems().get(position));
                }
            });

            // Tapping the content area, unlike the name text, bypasses the listener and always
            // opens the panorama screen for this item.
            myFollowHolder.binding.contentLayout.setOnClickListener(v -> context.startActivity(BusinessProjectPanoramaActivity.createIntent(context, getItems().get(position))));

            StatusImageBinder.bindBusinessImage(context, myFollowHolder.binding.iconImage, projecttype, projectXingzhiIcon);
            myFollowHolder.binding.executePendingBindings();
        }

    }

    public void setProjectLinkMode(boolean projectLinkMode) {
        this.projectLinkMode = projectLinkMode;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Data-binding adapter used by ImageViews that set both the imageUrl and error attributes;
     * Glide loads the URL and shows the error drawable if the load fails.
     */
    @BindingAdapter({"imageUrl", "error"})
    public static void loadImage(ImageView view, String imageUrl, Drawable error) {
        Glide.with(view.getContext()).load(imageUrl).apply(new RequestOptions().error(error)).into(view);
    }

    /**
     * binding is filled in by onCreateItemViewHolder right after construction; the outer class
     * reads the private field directly.
     */
    public static class ProjectLinkViewHolder extends RecyclerView.ViewHolder {
        private BusinessProjectLinkItemBinding binding;

        public ProjectLinkViewHolder(View itemView) {
            super(itemView);
        }
    }

    public static class MyFollowViewHolder extends RecyclerView.ViewHolder {
        private BusinessMyFollowItemBinding binding;

        public MyFollowViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Receives the row's BusinessMyFollowVO when its title or name text is tapped.
     */
    public interface OnItemClickListener {
        void onItemClick(BusinessMyFollowVO businessMyFollowVO);
    }

}
