/*
 * Defines the callbacks the contract presenter drives on the main thread: showing list data,
 * reporting an error, and ending the loading state.
 */
package cn.renvetia.mvp.contractrelease

import cn.renvetia.model.protocol.yqwy.YqwyContractReleaseListResponse

/**
 * 合同发布 view
 */
interface ContractReleaseView {
    fun showContractList(list: List<YqwyContractReleaseListResponse.ListBean>)

    fun showError()

    fun hideLoading()
}
