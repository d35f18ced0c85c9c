package cn.telvobex.feep.addressbook.sync;

import cn.telvobex.feep.core.network.request.RequestContent;

/**
 * Asks the server for the version of the company's address book; answered by
 * AddressBookVersionResponse (addressBookVersion).
 */
public class AddressBookVersionRequest extends RequestContent {
    public static final String NAMESPACE = "AddressBookVersionRequest";

    @Override
    public String getNameSpace() {
        return NAMESPACE;
    }
}
