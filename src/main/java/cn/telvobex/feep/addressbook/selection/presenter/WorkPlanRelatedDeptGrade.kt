/*
 * Holds Contact::deptGrade as an unbound property reference, callable as a getter taking a
 * Contact.
 */
package cn.telvobex.feep.addressbook.selection.presenter

import cn.telvobex.feep.core.callback.model.Contact

internal object WorkPlanRelatedDeptGrade {

    val instance = Contact::deptGrade
}
