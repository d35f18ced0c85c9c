/*
 * Immutable event value that carries a single user id.
 */
package cn.telvobex.feep.user

class ContactSelectedEvent(val userId: String)
