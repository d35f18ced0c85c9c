package cn.telvobex.android.protocol.entity;

import cn.telvobex.feep.core.network.request.RequestContent;

/** Request for the forms waiting to be sent. */
public class WaitingSendListRequest extends RequestContent {
    public static final String NAMESPACE = "WaitingSendListRequest";

    @Override
    public String getNameSpace() {
        return NAMESPACE;
    }
}
