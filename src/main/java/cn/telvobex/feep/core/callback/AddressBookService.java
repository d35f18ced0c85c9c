package cn.telvobex.feep.core.callback;

import cn.telvobex.feep.core.callback.model.Contact;

import java.util.List;

import rx.Observable;

/**
 * The address book: contacts by id, by ids, by group, all. The other names callers use for a
 * lookup by id or by ids lead to {@link #getContact} and {@link #getContacts}.
 */
public interface AddressBookService {
    Contact getContact(String userId);

    String normalizeId(String userId);

    Observable<Contact> observeContact(String userId);

    List<Contact> getContacts(List<String> userIds);

    List<Contact> getGroupContacts(String groupName, int limitSize);

    List<Contact> getAllContacts();

    default Contact getContactById(String userId) {
        return getContact(userId);
    }

    default Contact queryContact(String userId) {
        return getContact(userId);
    }

    default Contact queryContactById(String userId) {
        return getContact(userId);
    }

    default Contact findContact(String userId) {
        return getContact(userId);
    }

    default Contact findById(String userId) {
        return getContact(userId);
    }

    default Observable<Contact> queryUserInfo(String userId) {
        return observeContact(userId);
    }

    default List<Contact> queryContacts(List<String> userIds) {
        return getContacts(userIds);
    }

    default List<Contact> queryContactsByIds(List<String> userIds) {
        return getContacts(userIds);
    }

    default List<Contact> queryUserIds(List<String> userIds) {
        return getContacts(userIds);
    }
}
