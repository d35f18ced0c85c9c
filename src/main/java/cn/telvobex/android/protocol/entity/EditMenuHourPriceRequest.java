/*
 * Request body for editing hourly menu prices: getNameSpace always returns the fixed NAMESPACE
 * constant, and the caller sets the four string fields before sending.
 */
package cn.telvobex.android.protocol.entity;

import cn.telvobex.feep.core.network.request.RequestContent;

public class EditMenuHourPriceRequest extends RequestContent {

    public static final String NAMESPACE = "EditMenuHourPriceRequest";

    /**
     * A single String: any structure inside it is built by the caller, since this class neither
     * parses nor checks it.
     */
    private String editHourPriceJson;
    private String masterKeyId;
    private String requestType;
    private String tableType;


    @Override
    public String getNameSpace() {
        return NAMESPACE;
    }

    public String getEditHourPriceJson() {
        return editHourPriceJson;
    }

    public String getMasterKeyId() {
        return masterKeyId;
    }

    public String getRequestType() {
        return requestType;
    }

    public String getTableType() {
        return tableType;
    }

    public void setEditHourPriceJson(String editHourPriceJson) {
        this.editHourPriceJson = editHourPriceJson;
    }

    public void setMasterKeyId(String masterKeyId) {
        this.masterKeyId = masterKeyId;
    }

    public void setRequestType(String requestType) {
        this.requestType = requestType;
    }

    public void setTableType(String tableType) {
        this.tableType = tableType;
    }
}
