/*
 * Shows contacts in a RecyclerView with load-more support. Tapping a row's container starts a
 * phone call to that contact's mobile number through an ACTION_CALL intent. The adapter keeps the
 * Context it was built with so the click handler can launch the intent.
 */
package cn.renvetia.function.hatch.adapter;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.renvetia.model.protocol.hatch.HatchContactListResponse;
import cn.renvetia.support.view.swiperefresh.LoadMoreAdapter;

import com.renvetia.yq_parks.R;
import com.renvetia.yq_parks.binding.HatchContactItemBinding;

public class ContactAdapter extends LoadMoreAdapter<HatchContactListResponse.ListBean> {

    /**
     * Used only to start the call intent from row clicks.
     */
    private Context context;

    public ContactAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int itemType) {
        HatchContactItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.yq_hatch_contact_list_item, parent, false);
        ContactViewHolder viewHolder = new ContactViewHolder(binding.getRoot());
        viewHolder.binding = binding;
        return viewHolder;
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ContactViewHolder viewHolder = (ContactViewHolder) holder;
        viewHolder.binding.setContactListItem(getItems().get(position));
        // The listener is set again on every bind, so a recycled holder always refers to the
        // position it was last bound to.
        viewHolder.binding.layoutContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_CALL);
                // The item is looked up by the captured position when the row is tapped, not when
                // it is bound. The mobile string is appended to tel: as is.
                Uri data = Uri.parse("tel:" + getItems().get(position).getMobile());
                intent.setData(data);
                // ACTION_CALL dials directly instead of opening the dialer, and on Android it
                // needs the call-phone permission.
                context.startActivity(intent);
            }
        });
        viewHolder.binding.executePendingBindings();
    }


    public static class ContactViewHolder extends RecyclerView.ViewHolder {

        private HatchContactItemBinding binding;

        public ContactViewHolder(View itemView) {
            super(itemView);
        }
    }
}
