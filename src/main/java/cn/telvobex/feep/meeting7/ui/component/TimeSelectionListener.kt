/*
 * Callbacks a time picker uses to get a Context, report a chosen option, and show a range, error,
 * start and end times, or tip.
 */
package cn.telvobex.feep.meeting7.ui.component

import android.content.Context

interface TimeSelectionListener {

    fun getContext(): Context

    fun onTimeSelected(option: Int)

    fun showRange(start: String, end: String)

    fun showError(errorMsg: String)

    fun setStartTime(startTime: String)

    fun setEndTime(endTime: String)

    fun setTip(tip: String)
}
