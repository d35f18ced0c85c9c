/*
 * Adapts a Kotlin lambda to Runnable; run invokes it and discards whatever it returns.
 */
package cn.telvobex.feep.addressbook.selection

internal class InvokeRunnable<out T>(private val function: () -> T) : Runnable {

    override fun run() {
        function()
    }
}
