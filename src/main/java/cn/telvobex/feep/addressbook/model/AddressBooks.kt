/*
 * Groups department ids, user ids and two nullable sets of Contact values into one immutable
 * holder.
 */
package cn.telvobex.feep.addressbook.model

import cn.telvobex.feep.core.callback.model.Contact

data class AddressBooks(val deptIds: MutableList<String>?,
                        val userIds: MutableList<String>,
                        val addressBooks: MutableSet<Contact>?,
                        val deptUsers: MutableSet<Contact>?)
