/*
 * Lists meeting rooms, each with its name, its address, an open or closed state and, when present,
 * a row of usable time quantums. Taps on the parts of a row go to three separate callbacks. Rooms
 * are supplied by setMeetingRooms or appended by addMeetingRooms, and neither notifies the
 * RecyclerView, so the caller must refresh it. A room whose status equals the literal "关闭" hides
 * its booking area and shows a state view instead.
 */
package cn.telvobex.feep.meeting7.ui.adapter

import android.support.v7.widget.RecyclerView
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import cn.telvobex.feep.core.common.utils.CommonUtil
import cn.telvobex.feep.core.common.utils.PixelUtil
import cn.telvobex.feep.meeting7.R
import cn.telvobex.feep.meeting7.selection.time.MSTimeItemType
import cn.telvobex.feep.meeting7.ui.bean.MeetingRoomDescription
import cn.telvobex.feep.meeting7.ui.bean.Quantum

class MeetingRoomAdapter : RecyclerView.Adapter<MeetingRoomViewHolder>() {

    private var meetingRooms: MutableList<MeetingRoomDescription>? = null
    
    override fun getItemCount(): Int = if (CommonUtil.isEmptyList(meetingRooms)) 0 else meetingRooms!!.size

    /**
     * If the current list is null or empty, it is first replaced by a new ArrayList, so an empty
     * list handed in earlier by setMeetingRooms stops being shared.
     */
    fun addMeetingRooms(dataSource: List<MeetingRoomDescription>) {
        if (CommonUtil.isEmptyList(meetingRooms)) meetingRooms = ArrayList()
        meetingRooms!!.addAll(dataSource)
    }
    
    fun setMeetingRooms(dataSource: MutableList<MeetingRoomDescription>) {
        meetingRooms = dataSource
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MeetingRoomViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.nms_item_meeting_room, parent, false)
        return MeetingRoomViewHolder(view)
    }
    
    private var onItemClick: ((MeetingRoomDescription) -> Unit)? = null
    private var onQuantumClick: ((MeetingRoomDescription, Quantum?) -> Unit)? = null
    private var onDetailClick: ((MeetingRoomDescription) -> Unit)? = null
    
    fun setOnItemClick(func: (MeetingRoomDescription) -> Unit) {
        onItemClick = func
    }

    fun setOnQuantumClick(func: (MeetingRoomDescription, Quantum?) -> Unit) {
        onQuantumClick = func
    }
    
    fun setOnDetailClick(func: (MeetingRoomDescription) -> Unit) {
        onDetailClick = func
    }
    
    override fun onBindViewHolder(holder: MeetingRoomViewHolder, position: Int) {
        val meetingRoom = meetingRooms!![position]
        
        // Only the first item gets a top margin
        val params = holder.itemView.layoutParams as RecyclerView.LayoutParams
        // Other positions reset the margin to 0, because recycled holders may still carry the
        // first row's 16dp.
        params.topMargin = if (position == 0) PixelUtil.dipToPx(16f) else 0
        holder.itemView.layoutParams = params

        holder.roomNameView.text = meetingRoom.name
        holder.locationView.text = meetingRoom.address
        if (TextUtils.equals(meetingRoom.status, "关闭")) {
            holder.bookLayout.visibility = View.GONE
            holder.stateView.visibility = View.VISIBLE
            holder.roomNameView.setTextColor(MSTimeItemType.closedColor)
        }else {
            holder.roomNameView.setTextColor(MSTimeItemType.openColor)
            holder.bookLayout.visibility = View.VISIBLE
            holder.stateView.visibility = View.GONE
        }

        // With no usable quantums the container is only hidden; the quantum click listener and
        // data are set only when some exist.
        if (CommonUtil.isEmptyList(meetingRoom.usableQuantums)) {
            holder.quantumContainer.visibility = View.GONE
        }else {
            holder.quantumContainer.visibility = View.VISIBLE
            holder.timeQuantumLayout.setOnTimeQuantumClickListener {
                onQuantumClick?.invoke(meetingRoom, it)
            }
            holder.timeQuantumLayout.setQuantums(meetingRoom.usableQuantums)
        }
        
        // Booking without a chosen time reuses the quantum callback with a null quantum.
        holder.bookView.setOnClickListener {
            onQuantumClick?.invoke(meetingRoom, null)
        }

        // detailView reports to onItemClick, while useUpView reports to onDetailClick.
        holder.detailView.setOnClickListener {
            onItemClick?.invoke(meetingRoom)
        }
        
        holder.useUpView.setOnClickListener {
            onDetailClick?.invoke(meetingRoom)
        }
    }
}
