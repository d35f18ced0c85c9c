/*
 * Sends a form to readers. The constructor stores all five values as given, and nothing in this
 * class reads them back.
 */
package cn.telvobex.android.protocol.entity;

import cn.telvobex.feep.core.network.request.RequestContent;

/** Request that sends a form to readers. */
public class SendReaderRequest extends RequestContent {
    public static final String NAMESPACE = "SendReaderRequest";
    /**
     * userIds is a single string, so several readers must be joined by the caller before
     * construction.
     */
    private String userIds;
    private String formId;
    private String content;
    private String type;
    private String mobileRemind;

    public SendReaderRequest(String userIds, String formId, String content, String type, String mobileRemind) {
        this.userIds = userIds;
        this.formId = formId;
        this.content = content;
        this.type = type;
        this.mobileRemind = mobileRemind;
    }

    @Override
    public String getNameSpace() {
        return NAMESPACE;
    }
}
