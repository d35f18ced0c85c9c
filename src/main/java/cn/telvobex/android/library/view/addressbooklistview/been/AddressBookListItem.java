package cn.telvobex.android.library.view.addressbooklistview.been;

import java.io.Serializable;

import cn.telvobex.android.protocol.model.AddressBookItem;

/**
 * One row of an address-book list: the person or department it shows.
 */
public class AddressBookListItem implements Serializable {

    private final AddressBookItem addressBookItem;

    public AddressBookListItem(AddressBookItem addressBookItem) {
        this.addressBookItem = addressBookItem;
    }

    public AddressBookItem getAddressBookItem() {
        return addressBookItem;
    }
}
