package cn.telvobex.feep.meeting7.protocol;

import cn.telvobex.feep.core.network.request.RequestContent;

/** The choices for how long before a meeting its reminder is sent. */
public class MeetingPromptTimeRequest extends RequestContent {
    public static final String NAMESPACE = "MeetingPromptTimeRequest";

    @Override
    public String getNameSpace() {
        return NAMESPACE;
    }
}
