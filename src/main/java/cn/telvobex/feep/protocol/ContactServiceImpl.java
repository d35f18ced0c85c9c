/*
 * Looks up contacts by user id through the contact repository, with an in-memory cache in front of
 * the single and batch lookups. Every incoming id passes through normalizeId before any cache or
 * repository access, so cache keys and queries use the same id form. Contacts read from the
 * repository have backslashes in imageHref turned into slashes before they are cached and
 * returned. Observable lookups run on a private thread pool and deliver on the Android main
 * thread. Group and full-list queries go straight to the repository without the cache.
 */
package cn.telvobex.feep.protocol;

import android.text.TextUtils;
import android.util.LruCache;

import cn.telvobex.feep.addressbook.repository.ContactRepository;
import cn.telvobex.feep.core.callback.AddressBookService;
import cn.telvobex.feep.core.callback.model.Contact;
import cn.telvobex.feep.core.common.utils.CommonUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import rx.Observable;
import rx.Scheduler;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ContactServiceImpl implements AddressBookService {
    /**
     * Keyed by normalized user id and holding at most 48 contacts; the least recently used entry
     * is evicted first.
     */
    private final LruCache<String, Contact> cache = new LruCache<>(48);

    /**
     * Backs the scheduler that observeContact subscribes on, so repository observation runs off
     * the main thread.
     */
    private final ExecutorService executor = Executors.newFixedThreadPool(36);
    private final Scheduler scheduler = Schedulers.from(executor);

    /**
     * Null or empty paths are returned as they are; otherwise each backslash becomes a slash, e.g.
     * "a\b\c.png" gives "a/b/c.png".
     */
    private String normalizePath(String path) {
        if (TextUtils.isEmpty(path)) {
            return path;
        }

        return path.replace("\\", "/");
    }

    @Override
    public Contact getContact(String userId) {
        if (TextUtils.isEmpty(userId)) {
            return null;
        }

        // Normalizing before the lookup makes a prefixed id and its short form hit the same cache
        // entry.
        userId = normalizeId(userId);
        Contact contact = cache.get(userId);
        if (contact != null) {
            return contact;
        }

        contact = ContactRepository.getInstance().queryContactById(userId);
        if (contact == null) {
            return null;
        }

        // The path is normalized before caching, so later cache hits return the slash form without
        // converting again.
        contact.imageHref = normalizePath(contact.imageHref);
        cache.put(userId, contact);
        return contact;
    }

    /**
     * Ids longer than 32 characters carry a prefix; only the part after it is kept.
     */
    @Override
    public String normalizeId(String userId) {
        if (TextUtils.isEmpty(userId)) {
            return userId;
        }

        if (userId.length() > 32) {
            if (userId.contains("_")) {
                // Splits at every underscore and keeps the second piece, so "p_abc_x" keeps only
                // "abc".
                return userId.split("_")[1];
            } else {
                // With no underscore, the first 32 characters are dropped, so a 40-character id
                // keeps its last 8.
                return userId.substring(32);
            }
        }

        return userId;
    }

    @Override
    public Observable<Contact> observeContact(String userId) {
        // Subscription runs on the fixed pool and results are delivered on the main thread, so
        // subscribers can touch views.
        return ContactRepository.getInstance().observeContactById(normalizeId(userId))
                .subscribeOn(scheduler)
                .observeOn(AndroidSchedulers.mainThread());
    }

    private List<String> normalizeIds(List<String> userIds) {
        List<String> result = new ArrayList<>(userIds.size());
        for (String userId : userIds) {
            result.add(normalizeId(userId));
        }
        return result;
    }

    @Override
    public List<Contact> getContacts(List<String> userIds) {
        if (CommonUtil.isEmptyList(userIds)) {
            return null;
        }

        userIds = normalizeIds(userIds);
        // Cached contacts are added in request order, then repository results in the order the
        // repository returns them, so the list order can differ from the input order.
        List<Contact> result = new ArrayList<>(userIds.size());
        List<String> ids = new ArrayList<>();
        for (String userId : userIds) {
            Contact contact = cache.get(userId);
            if (contact != null) {
                result.add(contact);
            } else {
                ids.add(userId);
            }
        }

        if (CommonUtil.isEmptyList(ids)) {
            return result;
        }

        List<Contact> contacts = ContactRepository.getInstance().queryContactsByIds(ids);
        // Ids the repository cannot find are left out, so the result can be shorter than the
        // request.
        if (CommonUtil.isEmptyList(contacts)) {
            return result;
        }

        for (Contact contact : contacts) {
            contact.imageHref = normalizePath(contact.imageHref);
            result.add(contact);
            // Cached under the contact's own userId rather than the requested id.
            cache.put(contact.userId, contact);
        }

        return result;
    }

    @Override
    public List<Contact> getGroupContacts(String groupName, int limitSize) {
        return ContactRepository.getInstance().queryGroupContacts(groupName, limitSize).contacts;
    }

    @Override
    public List<Contact> getAllContacts() {
        return ContactRepository.getInstance().queryAllContacts();
    }
}
