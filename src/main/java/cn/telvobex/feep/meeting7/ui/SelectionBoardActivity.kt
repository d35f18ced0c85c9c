package cn.telvobex.feep.meeting7.ui

import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import cn.telvobex.feep.core.base.component.BaseActivity
import cn.telvobex.feep.core.base.views.FEToolbar
import cn.telvobex.feep.core.common.FEToast
import cn.telvobex.feep.meeting.MeetingApplicationActivity
import cn.telvobex.feep.meeting7.R
import cn.telvobex.feep.meeting7.selection.bean.MSDateItem
import cn.telvobex.feep.meeting7.selection.bean.MSTimeItem
import cn.telvobex.feep.meeting7.ui.bean.RoomInfo

/**
 * Board screen of a room ("roomInfo" extra): shows the picked start and end; confirming opens the
 * meeting application for the room with that range. Subclasses put their board in
 * nmsLayoutSelectionFragment.
 */
open class SelectionBoardActivity : BaseActivity() {
    var resInfo: RoomInfo? = null
    var startDate: MSDateItem? = null
    var endDate: MSDateItem? = null
    private var startView: TextView? = null
    private var endView: TextView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        resInfo = intent.getSerializableExtra("roomInfo") as? RoomInfo
        super.onCreate(savedInstanceState)
        setContentView(R.layout.nms_activity_selection_board)
    }

    override fun toolBar(toolbar: FEToolbar) {
        toolbar.setTitle(resInfo?.roomName ?: "")
        toolbar.setRightText("确定")
        toolbar.setRightTextClickListener { confirmSelection() }
    }

    override fun bindView() {
        startView = findViewById(R.id.nmsTvStartTime)
        endView = findViewById(R.id.nmsTvEndTime)
    }

    /** Shows the range just picked. */
    fun onDateRangeChanged() {
        startView?.text = format(startDate)
        endView?.text = format(endDate)
    }

    /** Opens the meeting application for the room and the picked range; needs a range. */
    fun confirmSelection() {
        onDateRangeChanged()
        if (startDate == null || endDate == null) {
            FEToast.showMessage("请选择会议时间")
            return
        }
        val room = resInfo
        startActivity(Intent(this, MeetingApplicationActivity::class.java)
                .putExtra("roomId", room?.roomId)
                .putExtra("roomName", room?.roomName)
                .putExtra("typeName", room?.typeName)
                .putExtra("type", room?.typeS)
                .putExtra("startTime", format(startDate))
                .putExtra("endTime", format(endDate)))
    }

    companion object {
        /** "yyyy-MM-dd HH:mm", as the meeting application reads its times. */
        @JvmStatic
        fun format(item: MSDateItem?): String {
            if (item == null) return ""
            val time = (item as? MSTimeItem)?.time ?: "00:00"
            return String.format("%d-%02d-%02d %s", item.year, item.month + 1, item.day, time)
        }
    }
}
