/*
 * Lists contacts as rows with avatar and name, and passes taps on selectable rows to a callback.
 * Contacts given to addExistingAttendees are matched by userId against each bound row. Matches get
 * a half-transparent avatar and are set not clickable, and the rest get full opacity and a click
 * listener. Each avatar is loaded from the login user's image base URL joined with the contact's
 * imageHref.
 */
package cn.telvobex.feep.meeting7.ui.adapter

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import cn.telvobex.feep.core.CoreZygote
import cn.telvobex.feep.core.callback.model.Contact
import cn.telvobex.feep.core.common.utils.CommonUtil
import ui.image.GlideImageLoader
import cn.telvobex.feep.meeting7.R

class MeetingAttendeeAdapter(private val context:  Context) : RecyclerView.Adapter<MeetingAttendeeAdapter.MeetingAttendeeViewHolder>() {
    private var attendees: List<Contact>? = null
    /**
     * Read once at construction and reused for every avatar URL.
     */
    private val imageBaseUrl = CoreZygote.getLoginUserServices().imageBaseUrl
    private val addedAttendees = ArrayList<Contact>()

    override fun getItemCount(): Int = if (CommonUtil.isEmptyList(attendees)) 0 else attendees!!.size
    
    /**
     * The list must not be null, because the !! throws. Entries build up across calls, and rows
     * already shown are not redrawn until the next notify.
     */
    fun addExistingAttendees(list: List<Contact>?) {
        addedAttendees.addAll(list!!)
    }
    
    fun setAttendees(list: List<Contact>?) {
        this.attendees = list
        notifyDataSetChanged()
    }
    
    private var onAttendeeClick: ((Contact) -> Unit)? = null
    
    fun setOnAttendeeClick(listener: ((Contact) -> Unit)?) {
        onAttendeeClick = listener
    }
    
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MeetingAttendeeViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.nms_item_meeting_attendee, parent, false)
        return MeetingAttendeeViewHolder(view)
    }

    override fun onBindViewHolder(holder: MeetingAttendeeViewHolder, position: Int) {
        val attendee = attendees!![position]
        holder.nameView.text = attendee.name
        // Attendees that were already added are dimmed and cannot be selected
        if (addedAttendees.any { it.userId == attendee.userId }) {
            holder.avatarView.setAlpha(0.5f)
            holder.itemView.isClickable = false
        }else {
            holder.avatarView.setAlpha(1.0f)
            holder.itemView.isClickable = true
            holder.itemView.setOnClickListener { 
                onAttendeeClick?.invoke(attendee)
            }
        }
        // The URL is the base with imageHref appended by plain string concatenation, with no
        // separator added. The userId and name are also passed to the loader.
        GlideImageLoader.loadUrlWithFallback(context, holder.avatarView, imageBaseUrl + attendee.imageHref, attendee.userId, attendee.name)
    }
    inner class MeetingAttendeeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val avatarView: ImageView = itemView.findViewById(R.id.nmsIvUserIcon)
        val nameView: TextView = itemView.findViewById(R.id.nmsTvUserName)
    }
}
