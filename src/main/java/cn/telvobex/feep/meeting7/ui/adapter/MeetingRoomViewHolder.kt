/*
 * Holds the views of one meeting-room row, each looked up once by ID when the holder is created so
 * binding code can reuse them.
 */
package cn.telvobex.feep.meeting7.ui.adapter

import android.support.v7.widget.RecyclerView
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import cn.telvobex.feep.meeting7.R
import cn.telvobex.feep.meeting7.ui.component.TimeQuantumLayout

class MeetingRoomViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val roomNameView: TextView = itemView.findViewById(R.id.nmsTvMeetingRoomName)
    val locationView: TextView = itemView.findViewById(R.id.nmsTvMeetingRoomLocation)
    val detailView: TextView = itemView.findViewById(R.id.nmsTvMeetingRoomDetail)
    /**
     * Each ID must name a view of the declared class in the inflated layout; this one has to be a
     * LinearLayout, while useUpView, bookLayout and quantumContainer only need to be some
     * ViewGroup.
     */
    val bookView: LinearLayout = itemView.findViewById(R.id.nmsTvMeetingRoomBook)
    val stateView: ImageView = itemView.findViewById(R.id.nmsIvMeetingRoomState)
    val useUpView: ViewGroup = itemView.findViewById(R.id.nmsTvMeetingRoomUseUp)
    val timeQuantumLayout: TimeQuantumLayout = itemView.findViewById(R.id.nmsTimeQuantumLayout)
    val bookLayout: ViewGroup = itemView.findViewById(R.id.nmsLayoutMeetingRoomBook)
    val quantumContainer: ViewGroup = itemView.findViewById(R.id.nmsLayoutQuantumContainer)
}
