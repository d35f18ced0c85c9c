package cn.telvobex.feep.meeting7.protocol;

import cn.telvobex.feep.core.network.request.RequestContent;

/** The meetings of the login user, by page. */
public class MeetingListRequest extends RequestContent {
    public static final String NAMESPACE = "MeetingListRequest";

    @Override
    public String getNameSpace() {
        return NAMESPACE;
    }
}
