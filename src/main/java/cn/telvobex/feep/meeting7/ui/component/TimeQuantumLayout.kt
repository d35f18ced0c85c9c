/*
 * Shows a room's free periods as a row of TimeQuantumView children, one per Quantum, and reports
 * the tapped period to the listener.
 */
package cn.telvobex.feep.meeting7.ui.component

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import cn.telvobex.feep.meeting7.ui.bean.Quantum

/** A row of a room's free periods (TimeQuantumView each); tapping one tells the listener. */
class TimeQuantumLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : LinearLayout(context, attrs, defStyleAttr) {

    private var listener: ((Quantum) -> Unit)? = null

    fun setOnTimeQuantumClickListener(listener: (Quantum) -> Unit) {
        this.listener = listener
    }

    /**
     * Clears and rebuilds the row; null gives an empty row. The listener is read at tap time, so
     * it may be set after the periods.
     */
    fun setQuantums(quantums: List<Quantum>?) {
        removeAllViews()
        quantums?.forEach { quantum ->
            addView(TimeQuantumView(context).apply {
                bindQuantum(quantum)
                setOnClickListener { listener?.invoke(quantum) }
            })
        }
    }
}
