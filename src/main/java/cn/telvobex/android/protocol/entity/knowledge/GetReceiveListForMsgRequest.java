/*
 * Wraps a single message ID, copied unchecked by the constructor. getNameSpace returns the
 * NAMESPACE constant.
 */
package cn.telvobex.android.protocol.entity.knowledge;

import cn.telvobex.feep.core.network.request.RequestContent;

/** Request for the receivers of a published file. */
public class GetReceiveListForMsgRequest extends RequestContent {
    public static final String NAMESPACE = "GetReceiveListForMsgRequest";
    /**
     * The only payload. A null argument is stored as null.
     */
    private String messageID;

    public GetReceiveListForMsgRequest(String messageID) {
        this.messageID = messageID;
    }

    @Override
    public String getNameSpace() {
        return NAMESPACE;
    }
}
