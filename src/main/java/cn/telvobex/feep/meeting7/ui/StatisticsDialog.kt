/*
 * Shows a dialog, pinned to the bottom of the screen, with the three attendance counts from an
 * AttendanceStatistics, and reports which of the three rows the user taps. newInstance sets the
 * statistics and the callback on the fragment. onCreateView sets up the window and inflates the
 * layout. onActivityCreated then fills the labels and icons and wires the rows. onStart sizes the
 * window after it is shown. Tapping a row passes its status to onSelected and closes the dialog.
 */
package cn.telvobex.feep.meeting7.ui

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.support.v4.app.DialogFragment
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import cn.telvobex.feep.meeting7.R
import kotlinx.android.synthetic.main.nms_dialog_attendees.*

class StatisticsDialog : DialogFragment() {

    // Nullable so clickListener can run without a callback; newInstance always sets it.
    private var onSelected: ((Int) -> Unit)? = null
    // Set only through newInstance; onActivityCreated reads it, so a dialog created any other way
    // is dismissed there.
    private lateinit var statistics: AttendanceStatistics

    // status: 0 untreated, 1 not attending, 2 attending
    private val clickListener = { status: Int ->

        onSelected?.invoke(status)
        dismiss()
    }

    // Runs after onCreateView, so the synthetic view properties below already resolve against the
    // inflated layout.
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        if (!::statistics.isInitialized) {
            dismiss()
            return
        }
        nmsIvX.setOnClickListener { dismiss() }

        nmsTvUntreated.text = "未办理(${statistics.untreatedCount})"
        nmsTvNotAttend.text = "不参加(${statistics.notAttendCount})"
        nmsTvAttend.text = "参加(${statistics.attendCount})"

        // Exactly one row shows the checked icon when status is 0, 1 or 2; any other value leaves
        // all three unchecked.
        nmsIvUntreated.setImageResource(if (statistics.status == 0) R.mipmap.nms_ic_meeting_attendee_checked else R.mipmap.nms_ic_meeting_attendee_uncheck)
        nmsIvNotAttend.setImageResource(if (statistics.status == 1) R.mipmap.nms_ic_meeting_attendee_checked else R.mipmap.nms_ic_meeting_attendee_uncheck)
        nmsIvAttend.setImageResource(if (statistics.status == 2) R.mipmap.nms_ic_meeting_attendee_checked else R.mipmap.nms_ic_meeting_attendee_uncheck)

        nmsLayoutUntreated.setOnClickListener { clickListener(0) }
        nmsLayoutNotAttend.setOnClickListener { clickListener(1) }
        nmsLayoutAttend.setOnClickListener { clickListener(2) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The feature has to be requested before the dialog's content is set, so it happens here
        // ahead of inflation.
        dialog.window.requestFeature(Window.FEATURE_NO_TITLE)
        dialog.window.setWindowAnimations(R.style.NMSSelectionDialogAnimation)
        return inflater.inflate(R.layout.nms_dialog_attendees, container, false)
    }

    override fun onStart() {
        // After super.onStart the dialog is showing, so the attributes set below replace the
        // defaults it was shown with.
        super.onStart()
        val window = dialog.window
        val params = window.attributes
        params.gravity = Gravity.BOTTOM
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window.attributes = params
        // A transparent window background leaves only the inflated layout visible, without the
        // dialog's default frame.
        window.setBackgroundDrawable(ColorDrawable(0x00000000))
    }

    companion object {
        /**
         * The values are stored in fields, not an arguments Bundle, so a recreated instance has no
         * statistics and dismisses itself.
         */
        fun newInstance(s: AttendanceStatistics, onSelected: (Int) -> Unit): StatisticsDialog = StatisticsDialog().apply {
            statistics = s
            this.onSelected = onSelected
        }
    }
}
