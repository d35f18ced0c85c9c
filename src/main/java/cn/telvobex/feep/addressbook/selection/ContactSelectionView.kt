/*
 * Contract a contact-selection screen implements: it receives the full and the already-selected
 * contact lists, either of which may be null, and shows or hides a loading indicator.
 */
package cn.telvobex.feep.addressbook.selection

import cn.telvobex.feep.core.callback.model.Contact

interface ContactSelectionView {

    /**
     * 显示数据
     */
    fun showContacts(contacts: List<Contact>?, selectedContacts: List<Contact>?)

    /**
     * 隐藏LoadingView
     */
    fun hideLoading()

    /**
     * 显示LoadingView
     */
    fun showLoading()
}
