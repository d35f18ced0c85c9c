/*
 * Holds a reply carrying a list of msgIds and a userId, exposed through plain getters and setters.
 */
package cn.telvobex.android.protocol.entity;

import cn.telvobex.feep.core.network.request.ResponseContent;

import java.util.List;

public class NoticesManageResponse extends ResponseContent {

    /**
     * setMsgIds stores the list reference it is given, without copying it.
     */
    private List<String> msgIds;
    private String userId;

    public List<String> getMsgIds() {
        return msgIds;
    }

    public String getUserId() {
        return userId;
    }

    public void setMsgIds(List<String> msgIds) {
        this.msgIds = msgIds;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
