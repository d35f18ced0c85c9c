/*
 * Wraps a single fixed integer index in a holder object.
 */
package cn.telvobex.feep.location.holder

class SaveIndexHolder(val index: Int)
