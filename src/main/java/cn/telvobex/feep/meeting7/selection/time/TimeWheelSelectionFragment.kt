/*
 * Shows a bottom dialog with a wheel of half-hour times from 00:30 to 24:00 for a given date,
 * dropping slots that have already passed when that date is today. Factory.newInstance must set
 * every field before the dialog is shown. onCreateView builds the list and sets the wheel's
 * starting position to the earlier choice if it is still offered, otherwise to the first slot.
 * Wheel changes update wheelHour and wheelMinute, and Confirm hands those two values to the
 * listener. onStart then sizes the window to the bottom two fifths of the screen.
 */
package cn.telvobex.feep.meeting7.selection.time

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.support.v4.app.DialogFragment
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import cn.telvobex.feep.core.common.utils.CommonUtil
import cn.telvobex.feep.meeting7.R
import cn.telvobex.feep.meeting7.ui.component.WheelSelectionView
import java.util.Calendar

class TimeWheelSelectionFragment : DialogFragment() {

    private var title: String = ""
    private var year: Int = 0
    private var month: Int = 0
    private var day: Int = 0
    private var selectedHour: Int = 0
    private var selectedMinute: Int = 0
    /**
     * This holds the time under the wheel and is what Confirm reports; selectedHour and
     * selectedMinute only choose the starting position.
     */
    private var wheelHour: Int = 0
    private var wheelMinute: Int = 0 //选中的时间
    private var selectedListener: ((hour: Int, minute: Int) -> Unit)? = null

    private fun dataSource(): List<String> {
        val list: MutableList<String> = mutableListOf()
        val calendar = Calendar.getInstance()
        val curYear = calendar.get(Calendar.YEAR)
        val curMonth = calendar.get(Calendar.MONTH)
        val curDay = calendar.get(Calendar.DAY_OF_MONTH)
        val curHour = calendar.get(Calendar.HOUR_OF_DAY)
        val curMinute = calendar.get(Calendar.MINUTE)
        // month is compared with Calendar.MONTH, which is zero-based, so callers must pass it the
        // same way.
        val isToday: Boolean = curYear == year && curMonth == month && curDay == day

        // On the current day, times that have already passed are not offered
        val needAddToDisplay: (hour: Int, minute: Int) -> Boolean = { hour, minute -> !(isToday && (hour < curHour || hour == curHour && minute < curMinute)) }

        // For example, at 13:10 today the 13:00 slot fails the check (same hour, 0 < 10) and the
        // list starts at 13:30.
        if (needAddToDisplay(0, 30)) {
            list.add("00:30")
        }
        for (h in 1..23) {
            if (needAddToDisplay(h, 0)) {
                list.add(String.format("%02d:00", h))
            }
            if (needAddToDisplay(h, 30)) {
                list.add(String.format("%02d:30", h))
            }
        }
        // Hour 24 is above any HOUR_OF_DAY value, so 24:00 is always added and the list is never
        // empty.
        if (needAddToDisplay(24, 0)) {
            list.add("24:00")
        }

        return list
    }

    private fun bindView(v: View) {
        v.findViewById<View>(R.id.nmsTvCancel).setOnClickListener {
            this.dismiss()
        }

        v.findViewById<View>(R.id.nmsTvConfirm).setOnClickListener {
            selectedListener?.invoke(wheelHour, wheelMinute)
            dismiss()
        }

        v.findViewById<TextView>(R.id.nmsTvSelectionTitle).text = title

        val list: List<String> = dataSource()

        var select = 0
        // For example, 9 and 0 become "09:00", the same form as the list entries.
        val curSelectedTime = String.format("%02d:%02d", selectedHour, selectedMinute)
        // 00:00 counts as no earlier choice, and it is never in the list anyway.
        if (selectedHour != 0 || selectedMinute != 0) {
            // The first slot is the fallback if the earlier choice is no longer offered, for
            // instance because it has passed today.
            val firstTime: List<String> = list[0].split(":")
            wheelHour = CommonUtil.parseInt(firstTime[0])
            wheelMinute = CommonUtil.parseInt(firstTime[1])
            for (i in list.indices) {
                if (TextUtils.equals(curSelectedTime, list[i])) {
                    val splitTime: List<String> = list[i].split(":")
                    wheelHour = CommonUtil.parseInt(splitTime[0])
                    wheelMinute = CommonUtil.parseInt(splitTime[1])
                    select = i
                    break
                }
            }
        } else {
            val splitTime: List<String> = list[0].split(":")
            wheelHour = CommonUtil.parseInt(splitTime[0])
            wheelMinute = CommonUtil.parseInt(splitTime[1])
        }

        val wheelSelection = v.findViewById<WheelSelectionView>(R.id.nmsWheelSelectionView)
        with(wheelSelection) {
            offset = 2
            items = list
            // This index matches the wheelHour and wheelMinute set above, so confirming without
            // scrolling reports the shown slot.
            seletion = select
            setOnWheelViewListener(object : WheelSelectionView.OnWheelViewListener {
                override fun onChanged(oldSelection: Int, item: String) {
                    // Each entry is "HH:mm", so the split always gives two parts.
                    val splitTime: List<String> = item.split(":")
                    wheelHour = CommonUtil.parseInt(splitTime[0])
                    wheelMinute = CommonUtil.parseInt(splitTime[1])
                }
            })
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Window features must be requested before the dialog's content is set, so this runs
        // before the view is returned.
        dialog.window.requestFeature(Window.FEATURE_NO_TITLE)
        dialog.window.setWindowAnimations(R.style.NMSSelectionDialogAnimation)

        val v = inflater.inflate(R.layout.nms_fragment_wheel_selection, container, false)!!

        bindView(v)

        return v
    }

    override fun onStart() {
        super.onStart()
        val screenHeight = context!!.resources.displayMetrics.heightPixels

        val window = dialog.window
        val lp = window.attributes
        lp.gravity = Gravity.BOTTOM
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT
        // For example, a 1920-pixel-high screen gives a 768-pixel dialog.
        lp.height = screenHeight * 2 / 5
        window.attributes = lp
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object Factory {
        /**
         * Fields are assigned directly here; the listener runs only on Confirm, and Cancel
         * dismisses without calling it.
         */
        fun newInstance(title: String,
                        year: Int,
                        month: Int,
                        day: Int,
                        selectedHour: Int,
                        selectedMinute: Int,
                        selectedListener: (hour: Int, minute: Int) -> Unit): TimeWheelSelectionFragment {

            val fragment = TimeWheelSelectionFragment()
            fragment.title = title
            fragment.year = year
            fragment.month = month
            fragment.day = day
            fragment.selectedHour = selectedHour
            fragment.selectedMinute = selectedMinute
            fragment.selectedListener = selectedListener
            return fragment
        }
    }
}
