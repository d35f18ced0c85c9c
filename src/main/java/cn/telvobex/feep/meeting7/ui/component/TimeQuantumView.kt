/*
 * A clickable, focusable RelativeLayout that shows one Quantum's start and end time strings. Both
 * TextViews are found once at construction, so bindQuantum only copies text and can be called
 * again to rebind.
 */
package cn.telvobex.feep.meeting7.ui.component

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout
import android.widget.TextView

import cn.telvobex.feep.meeting7.R
import cn.telvobex.feep.meeting7.ui.bean.Quantum

class TimeQuantumView @JvmOverloads constructor(context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = 0): RelativeLayout(context, attrs, defStyleAttr) {

    private val startTimeView: TextView
    private val endTimeView: TextView

    init {
        inflate(context, R.layout.nms_view_time_quantum, this)
        // Set on the container itself, so the whole row takes taps and focus.
        isClickable = true
        isFocusable = true
        startTimeView = findViewById(R.id.nmsTvBookStartTime)
        endTimeView = findViewById(R.id.nmsTvBookEndTime)
    }

    fun bindQuantum(quantum: Quantum) {
        startTimeView.text = quantum.startTime
        endTimeView.text = quantum.endTime
    }
}
