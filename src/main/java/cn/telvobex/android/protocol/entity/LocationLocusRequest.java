/*
 * Holds a query for locations and tracks, set field by field. requestType and brType also have
 * getters, so code that builds the request can read them back; userId and date can only be
 * written.
 */
package cn.telvobex.android.protocol.entity;

import cn.telvobex.feep.core.network.request.RequestContent;

/** Request for locations and tracks of the user, subordinates or leaders. */
public class LocationLocusRequest extends RequestContent {
    public static final String NAMESPACE = "LocationLocusRequest";
    private String requestType;
    private String brType;
    private String userId;
    /**
     * date is a plain string; no format is enforced here.
     */
    private String date;

    @Override
    public String getNameSpace() {
        return NAMESPACE;
    }

    public void setRequestType(String requestType) {
        this.requestType = requestType;
    }

    public String getRequestType() {
        return requestType;
    }

    public String getBrType() {
        return brType;
    }

    public void setBrType(String brType) {
        this.brType = brType;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setDate(String date) {
        this.date = date;
    }
}
