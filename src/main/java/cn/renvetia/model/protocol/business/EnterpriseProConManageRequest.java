/*
 * Holds the data for one operation on an enterprise contact: ten string fields with plain getters
 * and setters, plus a namespace literal and three operation codes. Nothing in the class checks or
 * links the fields. Each setter stores its argument as given, null included, and each getter
 * returns the stored value, which stays null until it is set. The caller picks an operation by
 * passing ADD, DELETE or UPDATE to setRequestType and then fills the other fields it needs.
 */
package cn.renvetia.model.protocol.business;

import cn.telvobex.feep.core.network.request.RequestContent;

/**
 * Description: 企业联系人操作请求 API
 */

public class EnterpriseProConManageRequest extends RequestContent {
    /**
     * The namespace equals the simple class name but is written as a literal, so renaming the
     * class leaves the value returned by getNameSpace unchanged.
     */
    public final static String NAMESPACE = "EnterpriseProConManageRequest";

    private String contactCompany;
    private String contactEmail;
    private String contactId;
    private String contactName;
    private String contactPhone;
    private String contactPosition;
    private String intentionId;
    private String officePhone;
    private String projectType;
    private String requestType;

    public String getNameSpace() {
        return NAMESPACE;
    }

    /**
     * The three codes are the strings "0", "1" and "2". setRequestType accepts any string, so only
     * callers keep the field within these values.
     */
    public static final String ADD = "0";
    public static final String DELETE = "1";
    public static final String UPDATE = "2";

    public String getContactCompany() {
        return this.contactCompany;
    }

    public String getContactEmail() {
        return this.contactEmail;
    }

    public String getContactId() {
        return this.contactId;
    }

    public String getContactName() {
        return this.contactName;
    }

    public String getContactPhone() {
        return this.contactPhone;
    }

    public String getContactPosition() {
        return this.contactPosition;
    }

    public String getIntentionId() {
        return this.intentionId;
    }

    public String getOfficePhone() {
        return this.officePhone;
    }

    public String getProjectType() {
        return this.projectType;
    }

    public String getRequestType() {
        return this.requestType;
    }

    public void setContactCompany(String contactCompany) {
        this.contactCompany = contactCompany;
    }

    public void setContactEmail(String contactEmail) {
        this.contactEmail = contactEmail;
    }

    public void setContactId(String contactId) {
        this.contactId = contactId;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    public void setContactPosition(String contactPosition) {
        this.contactPosition = contactPosition;
    }

    public void setIntentionId(String intentionId) {
        this.intentionId = intentionId;
    }

    public void setOfficePhone(String officePhone) {
        this.officePhone = officePhone;
    }

    public void setProjectType(String projectType) {
        this.projectType = projectType;
    }

    public void setRequestType(String requestType) {
        this.requestType = requestType;
    }
}
