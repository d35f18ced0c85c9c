package cn.telvobex.feep.addressbook.sync;

import cn.telvobex.feep.core.network.request.RequestContent;

/** Asks the server for the company's address book; answered by AddressBookResponse. */
public class AddressBookRequest extends RequestContent {
    public static final String NAMESPACE = "AddressBookRequest";

    @Override
    public String getNameSpace() {
        return NAMESPACE;
    }
}
