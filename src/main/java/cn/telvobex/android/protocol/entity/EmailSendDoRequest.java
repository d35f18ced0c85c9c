package cn.telvobex.android.protocol.entity;

import cn.telvobex.feep.core.callback.model.Contact;
import cn.telvobex.feep.core.network.request.RequestContent;

import java.util.List;

/**
 * Request that saves or sends a mail (operator), or asks for a GUID; a mail carries its receivers,
 * subject and text, and its attachments under the GUID sa01.
 */
public class EmailSendDoRequest extends RequestContent {
    public static final String NAMESPACE = "EmailSendDoRequest";
    public String operator;
    public String sa01;
    public List<Contact> receivers;
    public String title;
    public String content;

    @Override
    public String getNameSpace() {
        return NAMESPACE;
    }
}
