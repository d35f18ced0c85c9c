/*
 * Loads contacts from a locus request with requestType "1" and brType "0". They are shown in two
 * groups: individually listed users and members of the listed departments. start() chains three
 * steps. SubordinateLocusQuery emits one AddressBooks of ids. SubordinateAddressResolver fills
 * addressBooks from user ids and deptUsers from department ids. SubordinateAddressSorter sorts
 * only addressBooks. On the main thread the individual users become selectedItems, the list
 * filterByKeyword searches, while department users are passed as the view's second list.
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

class SubordinatesPresenter : AbstractSelectionPresenter() {
    override fun start() {
        selectionView.showLoading()
        Observable.create(SubordinateLocusQuery)
                .map(SubordinateAddressResolver)
                .map(SubordinateAddressSorter)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { books ->
                    selectedItems = books.addressBooks?.toList()
                    selectionView.hideLoading()
                    selectionView.showContacts(selectedItems, books.deptUsers?.toList())
                }
    }

    private object SubordinateLocusQuery : Observable.OnSubscribe<AddressBooks> {
        override fun call(subscriber: Subscriber<in AddressBooks>) {
            val request = LocationLocusRequest()
            request.requestType = "1"
            request.brType = "0"
            RequestManager.getInstance().request(request, SubordinateLocusCallback(subscriber))
        }

        class SubordinateLocusCallback(private val subscriber: Subscriber<in AddressBooks>) : ResponseCallback<LocationLocusResponse>() {

            override fun onCompleted(response: LocationLocusResponse?) {
                // A null response, any errorCode other than "0", or a request failure all emit
                // empty id lists. The subscriber still runs and hides loading.
                if (!TextUtils.equals(response?.errorCode, "0")) {
                    subscriber.onNext(AddressBooks(ArrayList(), ArrayList(), LinkedHashSet(), LinkedHashSet()))
                    return
                }
                val userIds = ArrayList<String>()
                response?.personList?.forEach {
                    // The logged-in user is excluded here, at id level, from the individually
                    // listed people. Department members are not checked against it.
                    if (!it.userId.equals(CoreZygote.getLoginUserServices().getUserId())) {
                        userIds.add(it.userId)
                    }
                }

                // Ids from departmentList and departmentList2 are concatenated into one list for
                // the department lookup.
                val deptIds = ArrayList<String>()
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

    private object SubordinateAddressResolver : Func1<AddressBooks, AddressBooks> {
        override fun call(books: AddressBooks): AddressBooks {
            if (CommonUtil.nonEmptyList(books.userIds)) {
                // Ids are passed to the lookup unfiltered. userIds is cleared afterwards, so the
                // books object carries only resolved contacts.
                val users = CoreZygote.getAddressBookServices().queryUserIds(books.userIds)

                if (CommonUtil.nonEmptyList(users)) {
                    books.addressBooks?.addAll(users)
                }
                books.userIds.clear()
            }

            if (CommonUtil.nonEmptyList(books.deptIds)) {
                // Department members go into deptUsers, kept apart from addressBooks so the view
                // can show them as a separate group. deptIds is then cleared.
                val usersInDepartment = ContactRepository.getInstance().queryContactsByDeptIds(books.deptIds)
                if (CommonUtil.nonEmptyList(usersInDepartment)) {
                    books.deptUsers?.addAll(usersInDepartment)
                }
                books.deptIds?.clear()
            }
            return books
        }
    }

    private object SubordinateAddressSorter : Func1<AddressBooks, AddressBooks> {
        override fun call(books: AddressBooks): AddressBooks {
            // Sorting a copy and then clearing and refilling addressBooks writes the sorted order
            // back into the same AddressBooks instance that start() reads.
            val addressBooks = ArrayList(books.addressBooks)
            if (CommonUtil.nonEmptyList(addressBooks)) {
                Collections.sort(addressBooks, SubordinateAddressComparator())
            }
            books.addressBooks?.clear()
            books.addressBooks?.addAll(addressBooks)

            return books
        }

        class SubordinateAddressComparator : Comparator<Contact> {
            override fun compare(lhs: Contact, rhs: Contact): Int {
                // Orders by name, then by sortKey, phone and job title for ties. Null values
                // compare lowest, so a contact without a name sorts first.
                return compareValuesBy(lhs, rhs, Contact::name, Contact::sortKey, Contact::phone, Contact::getJobTitle)
            }
        }
    }
}
