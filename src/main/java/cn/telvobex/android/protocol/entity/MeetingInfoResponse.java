/*
 * Holds a meeting's details as received: identity, sender, content and status, the tallies of
 * attendance answers and signs, and the lists of attendees, attachments and replies. Every field
 * is private, with a getter and no setter, so nothing in this class changes the values after the
 * object is filled.
 */
package cn.telvobex.android.protocol.entity;

import cn.telvobex.android.protocol.model.MeetingAttendUser;
import cn.telvobex.android.protocol.model.Reply;
import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.telvobex.feep.media.attachments.bean.NetworkAttachment;
import java.util.List;

/** Reply with a meeting's details, attendees, attachments and replies. */
public class MeetingInfoResponse extends ResponseContent {
    private String id;
    /**
     * meeting_join_id is held apart from id, and each getter returns its own field unchanged.
     */
    private String meeting_join_id;
    private String title;
    private String sendUser;
    private String sendUserID;
    private String sendTime;
    private String content;
    private String master;
    private String meetingStatus;
    /**
     * The tallies are kept as strings, so a caller that needs arithmetic must parse them and
     * handle null or non-numeric values itself.
     */
    private String meetingAttendNumber;
    private String meetingNotAttendNumber;
    private String meetingConsiderNumber;
    private String meetingNotDealNumber;
    private String meetingSignNumber;
    private List<MeetingAttendUser> meetingAttendUsers;
    private List<NetworkAttachment> attachments;
    private List<Reply> replies;

    public String getId() {
        return id;
    }

    public String getMeeting_join_id() {
        return meeting_join_id;
    }

    public String getTitle() {
        return title;
    }

    public String getSendUser() {
        return sendUser;
    }

    public String getSendUserID() {
        return sendUserID;
    }

    public String getSendTime() {
        return sendTime;
    }

    public String getContent() {
        return content;
    }

    public String getMaster() {
        return master;
    }

    public String getMeetingStatus() {
        return meetingStatus;
    }

    public String getMeetingAttendNumber() {
        return meetingAttendNumber;
    }

    public String getMeetingNotAttendNumber() {
        return meetingNotAttendNumber;
    }

    public String getMeetingConsiderNumber() {
        return meetingConsiderNumber;
    }

    public String getMeetingNotDealNumber() {
        return meetingNotDealNumber;
    }

    public String getMeetingSignNumber() {
        return meetingSignNumber;
    }

    /**
     * The list getters return the held lists themselves, null when the reply had none, and a
     * caller's changes to them alter this response.
     */
    public List<MeetingAttendUser> getMeetingAttendUsers() {
        return meetingAttendUsers;
    }

    public List<NetworkAttachment> getAttachments() {
        return attachments;
    }

    public List<Reply> getReplies() {
        return replies;
    }
}
