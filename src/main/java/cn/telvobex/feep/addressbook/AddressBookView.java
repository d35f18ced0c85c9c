package cn.telvobex.feep.addressbook;

import cn.telvobex.android.protocol.model.CommonGroup;
import cn.telvobex.feep.addressbook.model.Department;
import cn.telvobex.feep.addressbook.model.Position;
import cn.telvobex.feep.core.callback.model.Contact;

import java.util.List;

/**
 * Screen contract for the address book: group, department and paged contact display, plus a
 * loading indicator.
 */
public interface AddressBookView {

    void showEmptyView();

    void showGroups(List<CommonGroup> groups);

    /**
     * hasUser tells the view whether the current department has users.
     */
    void showDepartments(Department root, Department parent, Department current, Position position, boolean hasUser);

    void showContacts(List<Contact> contacts);

    void hideLoading();

    void showMoreContacts(List<Contact> contacts);

    void showLoading();
}
