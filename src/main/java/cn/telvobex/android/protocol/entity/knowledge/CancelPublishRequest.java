/*
 * Withdraws one published file, identified by the messageID set in the constructor. getNameSpace
 * returns the fixed NAMESPACE constant.
 */
package cn.telvobex.android.protocol.entity.knowledge;

import cn.telvobex.feep.core.network.request.RequestContent;

/** Request that withdraws a published file. */
public class CancelPublishRequest extends RequestContent {
    public static final String NAMESPACE = "CancelPublishRequest";
    private String messageID;

    public CancelPublishRequest(String messageID) {
        this.messageID = messageID;
    }

    @Override
    public String getNameSpace() {
        return NAMESPACE;
    }
}
