/*
 * Collects a meeting reply through setters: the request type, the ids, the chosen status, the text
 * and meetingAnnex. No constructor sets anything, so unset fields stay null.
 */
package cn.telvobex.android.protocol.entity;

import cn.telvobex.feep.core.network.request.RequestContent;

/** Request that replies to a meeting (attend, decline...) with text and attachments. */
public class MeetingReplyRequest extends RequestContent {
    public static final String NAMESPACE = "MeetingReplyRequest";
    private String requestType;
    private String id;
    private String meetingId;
    private String meetingStatus;
    private String meetingContent;
    /**
     * meetingAnnex is a single string, not a list, so several attachments must be combined into it
     * by the caller.
     */
    private String meetingAnnex;

    @Override
    public String getNameSpace() {
        return NAMESPACE;
    }

    public void setRequestType(String requestType) {
        this.requestType = requestType;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMeetingId(String meetingId) {
        this.meetingId = meetingId;
    }

    public void setMeetingStatus(String meetingStatus) {
        this.meetingStatus = meetingStatus;
    }

    public void setMeetingContent(String meetingContent) {
        this.meetingContent = meetingContent;
    }

    public void setMeetingAnnex(String meetingAnnex) {
        this.meetingAnnex = meetingAnnex;
    }
}
