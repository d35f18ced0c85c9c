package cn.renvetia.model.protocol.fd;

import cn.telvobex.feep.core.network.request.ResponseContent;

/**
 * Answer to FdAddrTypeRequest: detail.addressBookType says which address book the project uses.
 */
public class FdAddrTypeResponse extends ResponseContent {
    private Detail detail;

    public Detail getDetail() {
        return detail;
    }

    public static class Detail {
        private int addressBookType;

        public int getAddressBookType() {
            return addressBookType;
        }
    }
}
