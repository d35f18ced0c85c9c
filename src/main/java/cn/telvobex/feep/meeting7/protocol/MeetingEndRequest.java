/*
 * Request body for ending a meeting early. newInstance sets the meeting id and the request type
 * the caller passes. getNameSpace names the request for the request layer.
 */
package cn.telvobex.feep.meeting7.protocol;

import cn.telvobex.feep.core.network.request.RequestContent;

/** Ends a meeting early. */
public class MeetingEndRequest extends RequestContent {
    public static final String NAMESPACE = "MeetingEndRequest";
    private String meetingId;
    private String requestType;

    public static MeetingEndRequest newInstance(String meetingId, String requestType) {
        MeetingEndRequest request = new MeetingEndRequest();
        request.meetingId = meetingId;
        request.requestType = requestType;
        return request;
    }

    @Override
    public String getNameSpace() {
        return NAMESPACE;
    }
}
