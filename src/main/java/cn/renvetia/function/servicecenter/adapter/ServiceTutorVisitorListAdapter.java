/*
 * Shows a tutor conversation as one list in which each wrapped entry is either a question or a
 * reply, both using the same row layout. getView reuses rows through the view tag and binds the
 * wrapper. It then sets either the question bean or the reply bean according to the wrapper's
 * type. Taps on the click area go to an optional listener, and the binding is flushed before the
 * row is returned.
 */
package cn.renvetia.function.servicecenter.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.renvetia.model.entity.servicecenter.ServiceTutorWrap;
import cn.renvetia.support.view.swiperefresh.ListBaseAdapter;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.ServiceTutorAskBaseBinding;

public class ServiceTutorVisitorListAdapter extends ListBaseAdapter<ServiceTutorWrap> {
    /**
     * Optional listener that is read at click time, so it can be set after rows are already shown.
     */
    private OnItemClickListener listener;

    public ServiceTutorVisitorListAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ServiceTutorVisitorViewHolder serviceTutorViewHolder;
        if (convertView == null) {
            serviceTutorViewHolder = new ServiceTutorVisitorViewHolder();
            serviceTutorViewHolder.binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.yq_service_tutor_vistor_list_item, parent, false);
            serviceTutorViewHolder.binding.getRoot().setTag(serviceTutorViewHolder);
        } else {
            serviceTutorViewHolder = (ServiceTutorVisitorViewHolder) convertView.getTag();
        }


        // The whole wrapper is bound first so the layout can read shared fields before the
        // kind-specific bean is added.
        serviceTutorViewHolder.binding.setTutorWrap(items.get(position));

        // Type "0" binds getItem() as the question. Any other value, including null, binds
        // getSecond() as the reply.
        if ("0".equals(items.get(position).getType())) {
            serviceTutorViewHolder.binding.setAskBean(items.get(position).getItem());
        }else {
            serviceTutorViewHolder.binding.setReplyBean(items.get(position).getSecond());
        }


        serviceTutorViewHolder.binding.clickArea.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hands the wrapper to the listener, fetched again by the position captured when
                // the row was built; nothing happens while no listener is set.
                if (listener != null) listener.onItemClick(getItems().get(position));
            }
        });
        // Runs after the beans and click handler are set, so the row shows this entry before it is
        // returned.
        serviceTutorViewHolder.binding.executePendingBindings();
        return serviceTutorViewHolder.binding.getRoot();
    }

    public static class ServiceTutorVisitorViewHolder {
        public ServiceTutorAskBaseBinding binding;
    }


    /**
     * Replaces any earlier listener, and null makes taps on the click area do nothing.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }


    /**
     * Receives the wrapper of the tapped row, whether it holds a question or a reply.
     */
    public interface OnItemClickListener {
        void onItemClick(ServiceTutorWrap item);
    }
}
