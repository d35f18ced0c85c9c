/*
 * Defines the calls a meeting edit screen receives. Fields can be set one by one or all at once
 * through a MeetingModel, and editability and submitting state can be switched. Attachments,
 * images, files and sign-in details are shown through their own calls.
 */
package cn.telvobex.feep.meeting7.ui

import cn.telvobex.feep.core.callback.model.Contact
import cn.telvobex.feep.media.attachments.bean.Attachment
import cn.telvobex.feep.meeting7.ui.bean.MeetingModel

interface MeetingEditView {
    fun showSubject(subject: String)
    fun showTime(time: String)
    fun showPlace(place: String)
    fun showHost(host: String)
    fun showParticipants(participants: List<String>)
    fun showNames(names: List<String>)
    fun showStatus(status: String)
    fun showMeeting(meeting: MeetingModel)
    fun setEditable(showComplete: Boolean)
    fun showAttachments(it: List<Attachment>?)
    fun setSubmitting(enabled: Boolean)
    fun progress(percent: Int)
    fun completed()
    /**
     * Any of the three sign-in values may be null, so each must be handled on its own.
     */
    fun showSignInfo(signer: String?, signInTime: String?, signStatus: String?)
    fun showImages(imageList: List<Contact>?)
    fun updateMeeting(updatedMeeting: MeetingModel)
    fun showFileList(fileList: List<Contact>?)
}
