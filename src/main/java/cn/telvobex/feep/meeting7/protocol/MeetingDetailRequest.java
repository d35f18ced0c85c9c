package cn.telvobex.feep.meeting7.protocol;

import cn.telvobex.feep.core.network.request.RequestContent;

/** Asks for one meeting of the v7 meeting service; type is the request type the caller was opened with. */
public class MeetingDetailRequest extends RequestContent {
    public static final String NAMESPACE = "MeetingDetailRequest";
    private String meetingId;
    private String type;

    @Override
    public String getNameSpace() {
        return NAMESPACE;
    }

    public String getMeetingId() {
        return meetingId;
    }

    public void setMeetingId(String meetingId) {
        this.meetingId = meetingId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
