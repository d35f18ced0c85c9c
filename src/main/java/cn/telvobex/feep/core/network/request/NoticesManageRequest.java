/*
 * Request content for message operations, carrying a category, a list of message ids and a user
 * id, and naming MessagesRequest as its namespace.
 */
package cn.telvobex.feep.core.network.request;

import java.util.List;

public class NoticesManageRequest extends RequestContent {
    private static final String NAMESPACE = "MessagesRequest";
    public String category;
    private List<String> msgIds;
    private String userId;

    public static String getNamespace() {
        return "MessagesRequest";
    }

    public String getCategory() {
        return this.category;
    }

    /**
     * Request.setReqContent copies this value into the envelope's namespace, while the static
     * getNamespace gives the same string without an instance.
     */
    public String getNameSpace() {
        return "MessagesRequest";
    }

    public List<String> getMsgIds() {
        return this.msgIds;
    }

    public String getUserId() {
        return this.userId;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setMsgIds(List<String> msgIds) {
        this.msgIds = msgIds;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
