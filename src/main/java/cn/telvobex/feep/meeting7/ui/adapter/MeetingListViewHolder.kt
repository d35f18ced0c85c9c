/*
 * Looks up the views of one meeting row once, when the holder is created, so binding code can use
 * them directly. Each property has a non-null type, so the row layout must contain every one of
 * these ids or creating the holder fails.
 */
package cn.telvobex.feep.meeting7.ui.adapter

import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import cn.telvobex.feep.meeting7.R

/** The views of one meeting row of MeetingListAdapter. */
class MeetingListViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val marginLayout: View = itemView.findViewById(R.id.nmsLayoutMargin)
    val detailLayout: View = itemView.findViewById(R.id.nmsLayoutMeetingDetail)
    val topicsView: TextView = itemView.findViewById(R.id.nmsTvTopics)
    val initiatorView: TextView = itemView.findViewById(R.id.nmsTvInitiator)
    val roomNameView: TextView = itemView.findViewById(R.id.nmsTvRoomName)
    val displayDateView: TextView = itemView.findViewById(R.id.nmsTvDisplayDate)
    val displayTimeView: TextView = itemView.findViewById(R.id.nmsTvDisplayTime)
    val startTimeView: TextView = itemView.findViewById(R.id.nmsTvStartTime)
    /**
     * Despite its name, this holds the row's end-time view, nmsTvEndTime.
     */
    val endDateView: TextView = itemView.findViewById(R.id.nmsTvEndTime)
    val stateView: ImageView = itemView.findViewById(R.id.nmsIvMeetingState)
    val statusIconView: ImageView = itemView.findViewById(R.id.nmsIvStatusIcon)
    val processingIndicator: View = itemView.findViewById(R.id.nmsIvProcessing)
    val conventionerIcon: ImageView = itemView.findViewById(R.id.nmsIvConventioner)
    val timeIcon: ImageView = itemView.findViewById(R.id.nmsIvTime)
    val locationIcon: ImageView = itemView.findViewById(R.id.nmsIvLocation)
}
