/*
 * Base for contact-picker presenters: subclasses fill selectedItems in start(), and keyword
 * filtering narrows that cached list for selectionView.
 */
package cn.telvobex.feep.addressbook.selection.presenter

import cn.telvobex.feep.addressbook.selection.Startable
import cn.telvobex.feep.addressbook.selection.ContactSelectionView
import cn.telvobex.feep.core.callback.model.Contact
import cn.telvobex.feep.core.common.utils.CommonUtil

abstract class AbstractSelectionPresenter : Startable {
    lateinit var selectionView: ContactSelectionView
    protected var selectedItems: List<Contact>? = null

    /**
     * 搜索过滤.
     * 模糊匹配
     */
    open fun filterByKeyword(keyword: String) {
        if (CommonUtil.isEmptyList(selectedItems)) return
        // The match is a case-sensitive substring test on name, so "al" keeps "Alan" but not
        // "ALAN".
        val filterResult = selectedItems?.mapNotNull {
            if (it.name.contains(keyword)) it else null
        }
        selectionView.showContacts(filterResult, null)
    }
}
