/*
 * Display callbacks for paged contacts: replace or extend the list, and show or remove the loading
 * footer.
 */
package cn.telvobex.feep.addressbook;

import cn.telvobex.feep.core.callback.model.Contact;

import java.util.List;

public interface ContactsView {

    void removeFooter();

    void showFooter();

    void showFirstPage(List<Contact> contacts);

    void appendContacts(List<Contact> contacts);
}
