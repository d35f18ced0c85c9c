/*
 * Supplies list rows for followed projects. getView reuses or inflates a data-bound row and sets
 * its icon from the project type and icon value. It wires two taps, the name to an optional
 * listener and the content area to the project panorama screen, and then binds the item.
 */
package cn.renvetia.function.business.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.renvetia.function.business.BusinessProjectPanoramaActivity;
import cn.renvetia.model.entity.business.BusinessMyFollowVO;
import cn.renvetia.support.view.swiperefresh.ListBaseAdapter;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.BusinessMyFollowItemBinding;

import ui.image.StatusImageBinder;

public class MyFollowAdapter extends ListBaseAdapter<BusinessMyFollowVO> {

    /**
     * Optional; when null, taps on the name do nothing.
     */
    private ItemClickListener clickListener;
    /**
     * Needed to load the icon and to start the panorama activity.
     */
    private Context context;

    public void setClickListener(ItemClickListener listener) {
        this.clickListener = listener;
    }

    public interface ItemClickListener {
        void onItemClick(BusinessMyFollowVO vo);
    }

    public MyFollowAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        MyFollowViewHolder holder;
        if (convertView == null) {
            holder = new MyFollowViewHolder();
            BusinessMyFollowItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.yq_bus_myfollow_list_item, parent, false);
            holder.binding = binding;
            binding.getRoot().setTag(holder);
        } else {
            holder = (MyFollowViewHolder) convertView.getTag();
        }


        // The type and icon value go to StatusImageBinder together with the row's icon view, and
        // that call chooses what the icon shows.
        String type = getItems().get(position).getProjecttype();
        String projectXingzhiIcon = getItems().get(position).getProjectXingzhiIcon();
        StatusImageBinder.bindBusinessImage(context, holder.binding.iconImage, type, projectXingzhiIcon);

        // Listeners are replaced on each call, so a recycled row acts on the item now at this
        // position; the item is looked up when tapped.
        holder.binding.nameText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.onItemClick(getItems().get(position));
                }
            }
        });

        // The content area always opens the panorama screen, whether or not a listener is set.
        holder.binding.contentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.startActivity(BusinessProjectPanoramaActivity.createIntent(context, getItems().get(position)));
            }
        });

        holder.binding.setFollow(items.get(position));
        holder.binding.executePendingBindings();
        return holder.binding.getRoot();
    }

    public static class MyFollowViewHolder {
        public BusinessMyFollowItemBinding binding;
    }
}
