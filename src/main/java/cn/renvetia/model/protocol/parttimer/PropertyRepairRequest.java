/*
 * Builds a repair request from eight string fields and reports its fixed name through
 * getNameSpace. Every field starts null and is stored exactly as given, so the format of applyTime
 * and repair_date is whatever the caller passes in. Nothing here checks that dates parse or that
 * required fields are present.
 */
package cn.renvetia.model.protocol.parttimer;

import cn.telvobex.feep.core.network.request.RequestContent;

public class PropertyRepairRequest extends RequestContent {
    /**
     * Returned unchanged by getNameSpace at the end of the class, so every instance reports the
     * same name.
     */
    public static final String NAMESPACE = "PropertyRepairRequest";

    private String applyTime;
    private String context;
    /**
     * Holds a string only; this request carries no image data.
     */
    private String photoGuid;
    private String receiveUserId;
    private String region;
    /**
     * Uses snake_case while the other fields use camelCase, and the accessors follow it, so
     * renaming only the field leaves getRepair_date and setRepair_date exposing the old name.
     */
    private String repair_date;
    private String requestType;
    private String type;

    public String getApplyTime() {
        return applyTime;
    }

    public String getContext() {
        return context;
    }

    public String getPhotoGuid() {
        return photoGuid;
    }

    public String getReceiveUserId() {
        return receiveUserId;
    }

    public String getRegion() {
        return region;
    }

    public String getRepair_date() {
        return repair_date;
    }

    public String getRequestType() {
        return requestType;
    }

    public String getType() {
        return type;
    }

    public void setApplyTime(String applyTime) {
        this.applyTime = applyTime;
    }

    public void setContext(String context) {
        this.context = context;
    }

    public void setPhotoGuid(String photoGuid) {
        this.photoGuid = photoGuid;
    }

    public void setReceiveUserId(String receiveUserId) {
        this.receiveUserId = receiveUserId;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setRepair_date(String repair_date) {
        this.repair_date = repair_date;
    }

    public void setRequestType(String requestType) {
        this.requestType = requestType;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public String getNameSpace() {
        return NAMESPACE;
    }
}
