/*
 * Declares what a meeting detail screen must offer: filling in meeting fields, toggling the top
 * bar, submit and reply controls, showing attachments, files and replies, and reporting progress
 * and results. Implementations expose meetingId to say which meeting the screen holds.
 */
package cn.telvobex.feep.meeting7.ui

import cn.telvobex.feep.core.callback.model.Contact
import cn.telvobex.feep.media.attachments.bean.NetworkAttachment
import cn.telvobex.feep.meeting7.ui.bean.MeetingReply

interface MeetingDetailView {
    val meetingId: String

    fun showDetails()
    fun finishPage()
    fun refreshView()

    /**
     * Only meetingId, subject and host are non-null, so implementations must handle any of the
     * other five being null.
     */
    fun fillMeetingInfo(meetingId: String, subject: String, host: String, time: String?, place: String?, status: String?, remark: String?, creator: String?)
    fun updateButtons(topBarShow: Boolean, bottomSubmitShow: Boolean, reply: Boolean)
    fun showAttachments(attachments: List<NetworkAttachment>?)
    fun setSubmitEnabled(clickable: Boolean)
    fun showResult(success: Boolean, message: String, teleNo: String)
    fun loadAttachments()
    fun loadReplies()
    fun clearAttachments()
    /**
     * The file list may be null, but status is always supplied.
     */
    fun showMeetingFiles(files: List<Contact>?, status: String)
    fun clearInput()
    fun showEmptyState()
    fun dismissDialog()
    fun dismissKeyboard()
    fun progress(value: Int)
    fun showReplies(replies: List<MeetingReply>?)
    fun setReplyEnabled(enabled: Boolean)
    fun hideReplyView()
    fun notifyDataChanged()
}
