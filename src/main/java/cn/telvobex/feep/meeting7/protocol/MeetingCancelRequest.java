/*
 * Request body for cancelling a meeting. newInstance fills in the meeting id and the reason text,
 * and getNameSpace gives the name the request layer addresses it by.
 */
package cn.telvobex.feep.meeting7.protocol;

import cn.telvobex.feep.core.network.request.RequestContent;

/** Cancels a meeting, with the reason given. */
public class MeetingCancelRequest extends RequestContent {
    public static final String NAMESPACE = "MeetingCancelRequest";
    private String meetingId;
    private String content;

    public static MeetingCancelRequest newInstance(String meetingId, String content) {
        MeetingCancelRequest request = new MeetingCancelRequest();
        request.meetingId = meetingId;
        request.content = content;
        return request;
    }

    @Override
    public String getNameSpace() {
        return NAMESPACE;
    }
}
