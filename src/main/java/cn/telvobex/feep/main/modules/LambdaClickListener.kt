/*
 * Adapts a Kotlin lambda to View.OnClickListener by passing the clicked view on.
 */
package cn.telvobex.feep.main.modules

import android.view.View

internal class LambdaClickListener(private val callback: (View) -> Unit) : View.OnClickListener {

    override fun onClick(v: View) {
        callback(v)
    }

}
