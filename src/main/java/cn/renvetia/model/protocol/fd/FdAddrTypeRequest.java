package cn.renvetia.model.protocol.fd;

/**
 * Project "fd" request for the address book type (detail.addressBookType).
 */
public class FdAddrTypeRequest extends FdBaseRequest {
    public String target = "getAddressBookType";
}
