/*
 * Loads the users related to the current account and shows them as contacts to pick from. start()
 * shows a loading state. RelatedUserFetcher then sends the request on an IO thread and emits a
 * list of users. RelatedUserConverter turns that list into sorted local contacts. The result
 * arrives on the main thread, replaces selectedItems and goes to the view.
 */
package cn.telvobex.feep.addressbook.selection.presenter

import android.text.TextUtils
import cn.telvobex.android.protocol.entity.RelatedUserRequest
import cn.telvobex.android.protocol.entity.RelatedUserResponse
import cn.telvobex.android.protocol.model.User
import cn.telvobex.feep.core.CoreZygote
import cn.telvobex.feep.core.common.utils.CommonUtil
import cn.telvobex.feep.core.network.RequestError
import cn.telvobex.feep.core.network.RequestManager
import cn.telvobex.feep.core.network.callback.ResponseCallback
import cn.telvobex.feep.core.callback.model.Contact
import java.util.Collections

class RelatedUserSelectionPresenter : AbstractSelectionPresenter() {
   override fun start() {
        selectionView.showLoading();
        rx.Observable.create(RelatedUserFetcher).map(RelatedUserConverter).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(object : rx.functions.Action1<List<Contact>?> {
            override fun call(contacts: List<Contact>?) {
                selectionView.hideLoading()
                // The fetched contacts become the selection itself, and this is null when no users
                // came back.
                selectedItems = contacts
                selectionView.showContacts(selectedItems, null);
            }
        })
    }

    private object RelatedUserFetcher : rx.Observable.OnSubscribe<List<User>> {
        override fun call(f: rx.Subscriber<in List<User>>) {
            val request = RelatedUserRequest()
            request.setRequestType("0")
            RequestManager.getInstance().sendRequest(request, object : ResponseCallback<RelatedUserResponse>() {
                override fun onCompleted(response: RelatedUserResponse?) {
                    // error code "0" marks a successful response
                    if (response != null && TextUtils.equals(response.errorCode, "0")) {
                        f.onNext(response.getUsers())
                    } else {
                        // A rejected or null response emits an empty list rather than an error, so
                        // the chain still reaches the subscriber and hides the loading state.
                        f.onNext(ArrayList<User>())
                    }
                }

                override fun onFailure(error: RequestError?) {
                    // A network failure is handled the same way.
                    f.onNext(ArrayList<User>())
                }
            })
        }
    }

    private object RelatedUserConverter : rx.functions.Func1<List<User>, List<Contact>?> {
        override fun call(users: List<User>?): List<Contact>? {
            // Stays null when there are no users, so the view gets null instead of an empty list.
            var contacts: List<Contact>? = null
            if (CommonUtil.nonEmptyList(users)) {
                val ids = ArrayList<String>()
                users!!.forEach { e ->
                    ids.add(e.id)
                }
                contacts = CoreZygote.getContactService().queryContactsByIds(ids)
                if (CommonUtil.nonEmptyList(contacts)) {
                    Collections.sort(contacts, ContactComparator())
                }
            }
            return contacts;
        }

        class ContactComparator : Comparator<Contact> {
            override fun compare(lhs: Contact, rhs: Contact): Int {
                // Sorts by department, then position, then pinyin, then name, with null keys
                // first. For example, two contacts in the same department and position are ordered
                // by pinyin.
                return compareValuesBy(lhs, rhs, { it.deptName }, { it.position }, { it.pinyin }, { it.name })
            }
        }
    }
}
