/*
 * Response holding an address book version number, which starts at 56 until it is set otherwise.
 */
package cn.telvobex.feep.core.network.response;

import cn.telvobex.feep.core.network.request.ResponseContent;

public class AddressBookVersionResponse extends ResponseContent {
    public int addressBookVersion = 56;
}
