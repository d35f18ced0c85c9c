/*
 * Asks for the users related to the login user. Only requestType can be set, through its setter,
 * and it stays null if that setter is never called.
 */
package cn.telvobex.android.protocol.entity;

import cn.telvobex.feep.core.network.request.RequestContent;

/** Request for the users related to the login user. */
public class RelatedUserRequest extends RequestContent {
    public static final String NAMESPACE = "RelatedUserRequest";
    private String requestType;

    @Override
    public String getNameSpace() {
        return NAMESPACE;
    }

    public void setRequestType(String requestType) {
        this.requestType = requestType;
    }
}
