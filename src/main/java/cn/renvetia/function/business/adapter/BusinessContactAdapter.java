/*
 * Shows contacts in a load-more list and routes three gestures on each row. A tap on the row goes
 * to the optional call listener, a long press goes to the optional long-click listener, and a tap
 * on the phone view opens the system dialer with the contact's number. Both listeners are set
 * after construction and may stay null; each handler checks before calling. The handlers are
 * rebuilt on every bind, so they always refer to the row's current position.
 */
package cn.renvetia.function.business.adapter;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.renvetia.model.entity.business.BusinessContactVO;
import cn.renvetia.support.view.swiperefresh.LoadMoreAdapter;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.BusinessContactItemBinding;

public class BusinessContactAdapter extends LoadMoreAdapter<BusinessContactVO> {

    private Context context;
    /**
     * Optional; when it is null a long press is still consumed but nothing is reported.
     */
    private OnContactLongClickListener longClickListener;
    /**
     * Optional; when it is null, tapping the row does nothing.
     */
    private OnContactCallListener callListener;

    public BusinessContactAdapter(Context context) {
        super(context);
        this.context = context;
    }

    public void setOnContactLongClickListener(OnContactLongClickListener longClickListener) {
        this.longClickListener = longClickListener;
    }

    public void setOnContactCallListener(OnContactCallListener callListener) {
        this.callListener = callListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        final BusinessContactItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.yq_bus_contact_list_item, parent, false);
        // The holder keeps the binding so the bind step can reach container and phoneView
        // directly.
        final ContactViewHolder holder = new ContactViewHolder(binding.getRoot());
        holder.binding = binding;
        return holder;
    }

    public static class ContactViewHolder extends RecyclerView.ViewHolder {

        private BusinessContactItemBinding binding;

        public ContactViewHolder(View itemView) {
            super(itemView);
        }
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final ContactViewHolder viewHolder = (ContactViewHolder) holder;
        viewHolder.binding.setContact(getItems().get(position));

        viewHolder.binding.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callListener != null)
                    callListener.onContactCall(getItems().get(position));
            }
        });

        viewHolder.binding.container.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (longClickListener != null)
                    longClickListener.onContactLongClick(getItems().get(position));
                // Returning true consumes the long press, so the container's click
                // handler does not run when the finger lifts.
                return true;
            }
        });

        // 打开拨号界面
        viewHolder.binding.phoneView.setOnClickListener(v -> {
            // ACTION_DIAL only opens the dialer with the number filled in and places no call. For
            // example, a contact phone of 12345 becomes the URI "tel:12345".
            Intent intent = new Intent(Intent.ACTION_DIAL,
                    Uri.parse("tel:" + getItem(position).getContactPhone()));
            context.startActivity(intent);
        });

        viewHolder.binding.executePendingBindings();
    }

    /**
     * Receives the contact whose row was tapped.
     */
    public interface OnContactCallListener {
        void onContactCall(BusinessContactVO contact);
    }

    /**
     * Receives the contact whose row was long-pressed.
     */
    public interface OnContactLongClickListener {
        void onContactLongClick(BusinessContactVO contact);
    }
}
