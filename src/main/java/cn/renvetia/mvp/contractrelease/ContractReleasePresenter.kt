/*
 * Loads the contract list from ContractReleaseRepository and pushes the result into
 * ContractReleaseView. The query runs on the RxJava io scheduler, and its result is delivered on
 * the Android main thread, so the view is always called on the UI thread.
 */
package cn.renvetia.mvp.contractrelease

import cn.renvetia.model.protocol.yqwy.YqwyContractReleaseListResponse
import rx.functions.Action1

/**
 * 合同发布 presenter
 */
class ContractReleasePresenter(private val repository: ContractReleaseRepository, val view: ContractReleaseView) {
    /**
     * This is the unpaged query. On success the list is shown before the loading indicator is
     * hidden; on any error showError runs first. hideLoading is reached on both paths.
     */
    fun loadContractList(type: String, key: String) {
        repository.queryContractList(type, key)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(Action1<YqwyContractReleaseListResponse> {
                    view.showContractList(it.list)
                    view.hideLoading()
                }, Action1<Throwable> {
                    view.showError()
                    view.hideLoading()
                })
    }

    /**
     * Follows the same flow as the two-argument overload, except that the request also carries the
     * page string.
     */
    fun loadContractList(type: String, key: String, page: String) {
        repository.queryContractList(type, key, page)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(Action1<YqwyContractReleaseListResponse> {
                    view.showContractList(it.list)
                    view.hideLoading()
                }, Action1<Throwable> {
                    view.showError()
                    view.hideLoading()
                })
    }

}
