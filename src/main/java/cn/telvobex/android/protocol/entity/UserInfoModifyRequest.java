/*
 * Request body for changing user information, carrying guid, requestType and text, and naming
 * itself through a fixed namespace string.
 */
package cn.telvobex.android.protocol.entity;

import cn.telvobex.feep.core.network.request.RequestContent;

public class UserInfoModifyRequest extends RequestContent {

    /**
     * Starts as an empty string, not null, and stays non-null unless setGuid is given null.
     */
    private String guid = "";
    private String requestType;
    private String text;

    public final static String NAMESPACE = "UserInfoModifyRequest";

    @Override
    public String getNameSpace() {
        // Always returns the constant above, whatever the field values are.
        return NAMESPACE;
    }

    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public String getRequestType() {
        return requestType;
    }

    public void setRequestType(String requestType) {
        this.requestType = requestType;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
