/*
 * Adapts a Kotlin lambda to View.OnClickListener, forwarding each clicked view unchanged.
 */
package cn.telvobex.feep.meeting7.ui

import android.view.View

internal class LambdaClickListener(private val listener: (View) -> Unit) : View.OnClickListener {
    override fun onClick(view: View) {
        listener(view)
    }
}
