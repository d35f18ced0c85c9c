/*
 * Request body that reminds a meeting's unreplied attendees. newInstance sets only the meeting id.
 * getNameSpace gives the name the request layer addresses it by.
 */
package cn.telvobex.feep.meeting7.protocol;

import cn.telvobex.feep.core.network.request.RequestContent;

/** Reminds the attendees of a meeting who have not replied yet. */
public class MeetingPromptRequest extends RequestContent {
    public static final String NAMESPACE = "MeetingPromptRequest";
    private String meetingId;

    public static MeetingPromptRequest newInstance(String meetingId) {
        MeetingPromptRequest request = new MeetingPromptRequest();
        request.meetingId = meetingId;
        return request;
    }

    @Override
    public String getNameSpace() {
        return NAMESPACE;
    }
}
