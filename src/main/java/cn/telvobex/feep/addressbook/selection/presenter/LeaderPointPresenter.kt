/*
 * Loads the contacts returned by a locus request with requestType "1" and brType "1" and shows
 * them sorted. start() builds an Rx chain. LeaderLocusQuery sends the request and emits one
 * AddressBooks of user and department ids. LeaderAddressResolver turns those ids into Contact
 * objects without the logged-in user, and LeaderAddressSorter orders them. The result is cached in
 * selectedItems, which filterByKeyword later searches.
 */
package cn.telvobex.feep.addressbook.selection.presenter

import android.text.TextUtils
import cn.telvobex.android.protocol.entity.LocationLocusRequest
import cn.telvobex.android.protocol.entity.LocationLocusResponse
import cn.telvobex.feep.addressbook.model.AddressBooks
import cn.telvobex.feep.addressbook.repository.ContactRepository
import cn.telvobex.feep.core.CoreZygote
import cn.telvobex.feep.core.callback.model.Contact
import cn.telvobex.feep.core.common.FELog
import cn.telvobex.feep.core.common.utils.CommonUtil
import cn.telvobex.feep.core.network.RequestError
import cn.telvobex.feep.core.network.RequestManager
import cn.telvobex.feep.core.network.callback.ResponseCallback
import rx.Observable
import rx.Subscriber
import rx.android.schedulers.AndroidSchedulers
import rx.functions.Func1
import rx.schedulers.Schedulers
import java.util.Collections
import java.util.Comparator

class LeaderPointPresenter : AbstractSelectionPresenter() {
    override fun start() {
        // Both callback outcomes emit a value, even on failure, so the subscriber below runs and
        // this loading state is cleared.
        selectionView.showLoading()
        Observable.create(LeaderLocusQuery)
                .map(LeaderAddressResolver)
                .map(LeaderAddressSorter)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { list ->
                    selectedItems = list
                    selectionView.hideLoading()
                    selectionView.showContacts(selectedItems, null)
                }
    }

    private object LeaderLocusQuery : Observable.OnSubscribe<AddressBooks> {
        override fun call(subscriber: Subscriber<in AddressBooks>) {
            val request = LocationLocusRequest()
            request.requestType = "1"
            request.brType = "1"
            RequestManager.getInstance().request(request, LeaderLocusCallback(subscriber))
        }
        
        class LeaderLocusCallback(private val subscriber: Subscriber<in AddressBooks>) : ResponseCallback<LocationLocusResponse>() {
            override fun onCompleted(response: LocationLocusResponse?) {
                // A null response or any errorCode other than "0" yields empty id lists. These
                // flow through the resolver and sorter as an empty contact list.
                if (!TextUtils.equals(response?.errorCode, "0")) {
                    subscriber.onNext(AddressBooks(ArrayList(), ArrayList(), LinkedHashSet(), LinkedHashSet()))
                    return
                }
                val userIds = ArrayList<String>()
                response?.let {
                    it.personList?.forEach {
                        userIds.add(it.userId)
                    }
                }

                val deptIds = ArrayList<String>()
                // Both department lists are concatenated into one id list for the resolver.
                if (!CommonUtil.isEmptyList(response?.departmentList)) {
                    deptIds.addAll(response!!.departmentList)
                }

                if (!CommonUtil.isEmptyList(response?.departmentList2)) {
                    deptIds.addAll(response!!.departmentList2)
                }
                subscriber.onNext(AddressBooks(deptIds, userIds, LinkedHashSet(), LinkedHashSet()))
            }

            override fun onFailure(error: RequestError?) {
                FELog.e("Query subordinate failure. Error: ${error?.getException()?.message}")
                subscriber.onNext(AddressBooks(ArrayList(), ArrayList(), LinkedHashSet(), LinkedHashSet()))
            }
        }
    }

    private object LeaderAddressResolver : Func1<AddressBooks, List<Contact>?> {
        override fun call(books: AddressBooks): List<Contact>? {
            if (CommonUtil.nonEmptyList(books.userIds)) {
                val users = CoreZygote.getAddressBookServices().queryUserIds(
                    books.userIds.mapNotNull {
                        if (TextUtils.isEmpty(it)) null else it
                    }
                )

                if (CommonUtil.nonEmptyList(users)) {
                    books.addressBooks?.addAll(users)
                }
                books.userIds.clear()
            }

            // Department members go into the same addressBooks collection as individually listed
            // users, so the result is one flat list.
            if (CommonUtil.nonEmptyList(books.deptIds)) {
                val users = ContactRepository.getInstance().queryContactsByDeptIds(books.deptIds)
                books.addressBooks?.addAll(users)
                books.deptIds?.clear()
            }

            // The logged-in user is removed from the combined result, whether it came from the
            // person list or a department.
            return books.addressBooks?.filter {
                !TextUtils.equals(it?.userId, CoreZygote.getLoginUserServices().getUserId())
            }
        }
    }

    private object LeaderAddressSorter : Func1<List<Contact>?, ArrayList<Contact>> {
        override fun call(list: List<Contact>?): ArrayList<Contact> {
            // Copies into a new ArrayList so sorting leaves the resolver's collection untouched.
            val sortedContacts = ArrayList(list!!)
            if (CommonUtil.nonEmptyList(sortedContacts)) {
                Collections.sort(sortedContacts, LeaderAddressComparator())
            }
            return sortedContacts
        }

        class LeaderAddressComparator : Comparator<Contact> {
            override fun compare(lhs: Contact, rhs: Contact): Int {
                // Orders by name, breaking ties by sortKey, then phone, then job title, and null
                // values compare lowest. For example, two entries named "Li" with sortKeys "a" and
                // "b" put "a" first.
                return compareValuesBy(lhs, rhs, Contact::name, Contact::sortKey, Contact::phone, Contact::getJobTitle)
            }

        }
    }
}
