/*
 * Backs a RecyclerView of meetings: a nullable list is built on first use, loadMeetings appends
 * pages, addMeetings prepends, and one selected meeting is tracked both as an object and as an
 * index. A refresh load clears the list and selects its first entry, and a later prepend finds
 * that meeting again by meetingId so selectedPosition stays in step. onBindViewHolder restyles
 * every part of a recycled row from one MeetingDescription. None of the list-changing methods
 * calls a notify method, so redrawing is left to the caller.
 */
package cn.telvobex.feep.meeting7.ui.adapter

import android.support.v7.widget.RecyclerView
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import cn.telvobex.feep.core.common.utils.CommonUtil
import cn.telvobex.feep.core.common.utils.PixelUtil
import cn.telvobex.feep.meeting7.R
import cn.telvobex.feep.meeting7.selection.time.MSTimeItemType
import cn.telvobex.feep.meeting7.ui.bean.MeetingDescription

class MeetingListAdapter : RecyclerView.Adapter<MeetingListViewHolder>() {
    /**
     * Created by the first addMeetings call or the first non-empty loadMeetings call;
     * clearMeetings empties it but keeps the same instance.
     */
    private var meetings: MutableList<MeetingDescription>? = null
    private var itemClickListener: ((MeetingDescription, position: Int) -> Unit)? = null
    private var selectedMeeting: MeetingDescription? = null
    /**
     * Index of selectedMeeting in the list, or -1 until a refresh load sets it.
     */
    var selectedPosition: Int = -1
        private set

    override fun getItemCount(): Int = if (CommonUtil.isEmptyList(meetings)) 0 else meetings!!.size

    /**
     * Inserts the given meetings at the front in their given order, e.g. existing [C, D] plus [A,
     * B] gives [A, B, C, D].
     */
    fun addMeetings(meetings: List<MeetingDescription>) {
        if (this.meetings == null) {
            this.meetings = ArrayList()
        }
        this.meetings!!.addAll(0, meetings)
        if (null == selectedMeeting) return
        // Prepending shifts the selected meeting, so locate it again
        meetings@ for (i in 0 until (this.meetings?.size ?: 0)) {
            // TextUtils.equals treats two null ids as equal; in the example above a selection at
            // index 0 moves to 2, and with no match selectedPosition keeps its old value.
            if (TextUtils.equals(selectedMeeting?.meetingId, this.meetings!![i].meetingId)) {
                selectedPosition = i
                break@meetings
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MeetingListViewHolder {
        val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.nms_item_meeting, parent, false)
        return MeetingListViewHolder(view)
    }

    /**
     * An empty page returns before anything changes, so even a refresh with no results keeps the
     * old list and the old selection.
     */
    fun loadMeetings(meetings: List<MeetingDescription>, isRefresh: Boolean) {
        if (CommonUtil.isEmptyList(meetings)) return
        if (isRefresh) {
            clearMeetings()
            selectedMeeting = meetings[0]
            selectedPosition = 0
        }
        if (this.meetings == null) {
            this.meetings = ArrayList()
        }
        this.meetings!!.addAll(meetings)
    }

    fun clearMeetings() {
        if (meetings != null) {
            meetings!!.clear()
        }
    }

    fun setItemClickListener(itemClickListener: (MeetingDescription, position: Int) -> Unit) {
        this.itemClickListener = itemClickListener
    }

    override fun onBindViewHolder(holder: MeetingListViewHolder, position: Int) {
        val description = meetings!![position]

        // Padding is set on every bind because holders are reused across positions: 16dp on top
        // for the first row, 0 for all others.
        holder.itemView.setPadding(holder.itemView.paddingLeft,
                if (position == 0) PixelUtil.dipToPx(16f) else 0,
                holder.itemView.paddingRight,
                holder.itemView.paddingBottom)

        // A single row hides marginLayout; otherwise, with 3 items, positions 0, 1 and 2 get top
        // margins 14/0/0dp and bottom margins 0/0/12dp.
        if (itemCount == 1) {
            holder.marginLayout.visibility = View.GONE
        } else {
            holder.marginLayout.visibility = View.VISIBLE
            val params: FrameLayout.LayoutParams = holder.marginLayout.layoutParams as FrameLayout.LayoutParams
            if (position == 0) {
                params.topMargin = PixelUtil.dipToPx(14f)
                params.bottomMargin = 0
            } else if (position == itemCount - 1) {
                params.topMargin = 0
                params.bottomMargin = PixelUtil.dipToPx(12f)
            } else {
                params.topMargin = 0
                params.bottomMargin = 0
            }
            holder.marginLayout.layoutParams = params
        }

        holder.topicsView.text = description.topics
        holder.initiatorView.text = description.initiator
        holder.roomNameView.text = description.roomName
        holder.displayDateView.text = description.displayDate
        holder.displayTimeView.text = description.displayTime
        // Same-day meetings show one start-end string; other meetings show their start and end
        // dates in two separate views.
        if (description.isSameDay) {
            holder.endDateView.visibility = View.GONE
            holder.startTimeView.text = description.displayStartEndTime
        } else {
            holder.endDateView.visibility = View.VISIBLE
            holder.startTimeView.text = description.displayStartDate
            holder.endDateView.text = description.displayEndDate
        }
        // The first true flag wins, in this order; cancelled, not-attending and all other meetings
        // share one image.
        holder.stateView.setImageResource(when {
            description.isAttend -> R.mipmap.nms_meeting_state_tomorrow
            description.isUntreated -> R.mipmap.nms_meeting_state_no_processing
            description.isNotAttend -> R.mipmap.nms_meeting_state_unable
            description.isCancel -> R.mipmap.nms_meeting_state_unable
            else -> R.mipmap.nms_meeting_state_unable
        })

        if (description.isUnknownStatus) {
            holder.statusIconView.visibility = View.GONE
        } else {
            holder.statusIconView.visibility = View.VISIBLE
            holder.statusIconView.setImageResource(when {
                // isOutOfDate is checked first, so an out-of-date meeting shows the finished icon
                // whatever its other flags are.
                description.isOutOfDate -> R.mipmap.nms_ic_state_finished
                description.isAttend -> R.mipmap.nms_ic_state_attend
                description.isNotAttend -> R.mipmap.nms_ic_state_no_attend
                description.isCancel -> R.mipmap.nms_ic_state_cancel
                else -> R.mipmap.nms_ic_state_finished
            })
        }

        // Both branches set all five colours so a recycled row never keeps the colour of its
        // previous meeting.
        if (description.isOutOfDate || description.isCancel) {
            holder.topicsView.setTextColor(MSTimeItemType.getDisableColor())
            holder.initiatorView.setTextColor(MSTimeItemType.getDisableColor())
            holder.roomNameView.setTextColor(MSTimeItemType.getDisableColor())
            holder.startTimeView.setTextColor(MSTimeItemType.getDisableColor())
            holder.endDateView.setTextColor(MSTimeItemType.getDisableColor())
        } else {
            holder.topicsView.setTextColor(MSTimeItemType.getEnableColor())
            holder.initiatorView.setTextColor(MSTimeItemType.getEnableColor())
            holder.roomNameView.setTextColor(MSTimeItemType.getEnableColor())
            holder.startTimeView.setTextColor(MSTimeItemType.getEnableColor())
            holder.endDateView.setTextColor(MSTimeItemType.getEnableColor())
        }

        if (description.isAttend) {
            holder.conventionerIcon.setImageResource(R.mipmap.nms_ic_enable_conventioner)
            holder.timeIcon.setImageResource(R.mipmap.nms_ic_enable_time)
            holder.locationIcon.setImageResource(R.mipmap.nms_ic_enable_location)
        } else {
            holder.conventionerIcon.setImageResource(R.mipmap.nms_ic_unable_conventioner)
            holder.timeIcon.setImageResource(R.mipmap.nms_ic_unable_time)
            holder.locationIcon.setImageResource(R.mipmap.nms_ic_unable_location)
        }

        // Runs after the status-icon block and overrides it: an untreated meeting with a known
        // status swaps statusIconView for processingIndicator.
        if (description.isUnknownStatus) {
            holder.processingIndicator.visibility = View.INVISIBLE
        } else {
            if (description.isUntreated) {
                holder.statusIconView.visibility = View.GONE
                holder.processingIndicator.visibility = View.VISIBLE
            } else {
                holder.statusIconView.visibility = View.VISIBLE
                holder.processingIndicator.visibility = View.INVISIBLE
            }
        }

        // itemClickListener is read at tap time, but position is the value captured at this bind.
        holder.detailLayout.setOnClickListener {
            itemClickListener?.invoke(description, position)
        }
    }
}
