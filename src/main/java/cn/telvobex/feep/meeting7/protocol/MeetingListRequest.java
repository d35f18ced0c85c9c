package cn.telvobex.feep.meeting7.protocol;

import cn.telvobex.feep.core.network.request.RequestContent;

/** The meetings of the login user, by page (from 1). */
public class MeetingListRequest extends RequestContent {
    public static final String NAMESPACE = "MeetingListRequest";
    public String page = "1";
    public String perPageNums = "20";

    @Override
    public String getNameSpace() {
        return NAMESPACE;
    }
}
