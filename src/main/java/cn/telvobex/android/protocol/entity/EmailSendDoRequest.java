package cn.telvobex.android.protocol.entity;

import cn.telvobex.feep.core.network.request.RequestContent;

/** Request that saves or sends a mail (operator), or asks for a GUID. */
public class EmailSendDoRequest extends RequestContent {
    public static final String NAMESPACE = "EmailSendDoRequest";
    public String operator;
    public String sa01;

    @Override
    public String getNameSpace() {
        return NAMESPACE;
    }
}
