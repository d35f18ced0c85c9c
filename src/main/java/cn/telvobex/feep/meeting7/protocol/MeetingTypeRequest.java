package cn.telvobex.feep.meeting7.protocol;

import cn.telvobex.feep.core.network.request.RequestContent;

/** The meeting types a new meeting can have. */
public class MeetingTypeRequest extends RequestContent {
    public static final String NAMESPACE = "MeetingTypeRequest";

    @Override
    public String getNameSpace() {
        return NAMESPACE;
    }
}
