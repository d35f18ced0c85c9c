/*
 * Request body for the home page slideshow. getNameSpace returns the fixed NAMESPACE string, and
 * requestType is its only field, set through the setter before sending.
 */
package cn.telvobex.android.protocol.entity;

import cn.telvobex.feep.core.network.request.RequestContent;

/** Request for the home page slideshow. */
public class APPSlideshowRequest extends RequestContent {
    public static final String NAMESPACE = "APPSlideshowRequest";
    private String requestType;

    @Override
    public String getNameSpace() {
        return NAMESPACE;
    }

    public void setRequestType(String requestType) {
        this.requestType = requestType;
    }
}
