/*
 * Holds Contact::sortNo as an unbound property reference, callable as a getter taking a Contact.
 */
package cn.telvobex.feep.addressbook.selection.presenter

import cn.telvobex.feep.core.callback.model.Contact

internal object WorkPlanRelatedSortNo {

    val instance = Contact::sortNo
}
