package cn.telvobex.feep.addressbook.adapter;

import cn.telvobex.feep.core.callback.model.Contact;

/**
 * Told which contact row of an address-book list was tapped.
 */
public interface OnAddressBookClickListener {

    void onAddressBookClick(Contact addressBook, int position);
}
