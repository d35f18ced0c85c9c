/*
 * Shows one department's contacts in the shared contact row layout. setContacts replaces the list,
 * for a new department or the first page, and addContacts appends the next page. Each bind builds
 * the avatar URL from the login user's current server address plus the contact's image path, and a
 * tap reports the bound position and contact to the listener.
 */
package cn.telvobex.feep.addressbook.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.telvobex.feep.addressbook.AddressBookView;
import cn.telvobex.feep.core.CoreZygote;
import cn.telvobex.feep.core.callback.model.Contact;
import cn.telvobex.feep.core.base.views.adapter.BaseRecyclerAdapter;

import com.telvobex.lizhu.WisdomParkPDA.R;

import java.util.List;

import ui.image.GlideImageLoader;

/**
 * Paged contacts of the department chosen in the organisation tree (avatar, name, position),
 * with the loading footer of BaseRecyclerAdapter.
 */
public class DepartmentContactAdapter extends BaseRecyclerAdapter<Contact> {

    /** Told which contact was tapped. */
    public interface OnContactClickListener {
        /**
         * position is the row's index in the list bound at that time.
         */
        void onContactClick(int position, Contact item);
    }

    private final Context context;
    private final String companyId;
    private OnContactClickListener contactClickListener;

    public DepartmentContactAdapter(Context context, String companyId) {
        this.context = context;
        this.companyId = companyId;
    }

    public void setOnContactClickListener(OnContactClickListener listener) {
        this.contactClickListener = listener;
    }

    public void setContacts(List<Contact> contacts) {
        setDataList(contacts);
    }

    public void addContacts(List<Contact> contacts) {
        addDataList(contacts);
    }

    @Override
    public RecyclerView.ViewHolder onChildCreateViewHolder(ViewGroup parent, int viewType) {
        return new AddressBookView.ContactHolder(LayoutInflater.from(context).inflate(R.layout.pp_contact_item, parent, false));
    }

    @Override
    public void onChildBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AddressBookView.ContactHolder contactHolder = (AddressBookView.ContactHolder) holder;
        Contact contact = dataList.get(position);
        GlideImageLoader.loadUrlWithFallback(context, contactHolder.avatar,
                CoreZygote.getLoginUserServices().getServerAddress() + contact.imageHref, contact.userId, contact.name);
        contactHolder.tvUserName.setText(contact.name);
        // An empty or null position shows a blank line.
        contactHolder.tvUserPosition.setText(TextUtils.isEmpty(contact.position) ? "" : contact.position);
        contactHolder.tvLetter.setVisibility(View.GONE);
        // Letter headers and check marks are hidden in every row, as this list neither groups nor
        // selects.
        contactHolder.ivContactCheck.setVisibility(View.GONE);
        holder.itemView.setOnClickListener(v -> {
            // Nothing happens when no listener is set.
            if (contactClickListener != null) contactClickListener.onContactClick(position, contact);
        });
    }
}
