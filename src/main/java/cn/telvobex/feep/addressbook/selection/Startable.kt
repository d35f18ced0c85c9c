/*
 * Declares one start entry point for any class that implements this interface.
 */
package cn.telvobex.feep.addressbook.selection

/**
 * 启动接口
 */
interface Startable {
    fun start()
}
