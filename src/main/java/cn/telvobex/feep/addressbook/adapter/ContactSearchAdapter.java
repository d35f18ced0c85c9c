/*
 * Binds search results into the shared contact row layout of BaseSectionAdapter. It loads the
 * avatar from the server address plus the image path, passing the user id and name as the
 * fallback.
 */
package cn.telvobex.feep.addressbook.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import cn.telvobex.feep.addressbook.AddressBookView;
import cn.telvobex.feep.core.callback.model.Contact;

import ui.image.GlideImageLoader;

/**
 * Search results of the contact picker: avatar, name and "department-position", no letter
 * headers; a tap tells the address-book listener.
 */
public class ContactSearchAdapter extends BaseSectionAdapter {

    public ContactSearchAdapter(Context context) {
        super(context);
    }

    @Override
    public void onChildBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AddressBookView.ContactHolder contactHolder = (AddressBookView.ContactHolder) holder;
        Contact contact = dataList.get(position);
        GlideImageLoader.loadUrlWithFallback(context, contactHolder.avatar, imageBaseUrl + contact.imageHref, contact.userId, contact.name);
        contactHolder.tvUserName.setText(contact.name);
        // Department "Sales" and position "Manager" give "Sales-Manager"; with no department it is
        // just "Manager"; with no position it is "Sales-".
        String deptName = TextUtils.isEmpty(contact.deptName) ? "" : contact.deptName + "-";
        contactHolder.tvUserPosition.setText(deptName + (contact.position == null ? "" : contact.position));
        contactHolder.tvLetter.setVisibility(View.GONE);
        // The check mark is hidden even in multi-select, so search results never show selection
        // marks.
        contactHolder.ivContactCheck.setVisibility(View.GONE);
        holder.itemView.setOnClickListener(v -> {
            // The position bound here is passed on.
            if (listener != null) listener.onAddressBookClick(contact, position);
        });
    }
}
