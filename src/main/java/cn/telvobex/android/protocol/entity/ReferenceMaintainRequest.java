/*
 * Carries a request made of four strings, requestType, referenceType, id and value. It has plain
 * accessors, and getNameSpace returns a fixed namespace.
 */
package cn.telvobex.android.protocol.entity;

import cn.telvobex.feep.core.network.request.RequestContent;

public class ReferenceMaintainRequest extends RequestContent {

    public static final String NAMESPACE = "ReferenceMaintainRequest";

    @Override
    public String getNameSpace() {
        return NAMESPACE;
    }

    private String requestType;
    private String referenceType;

    public String getId() {
        return id;
    }

    public String getReferenceType() {
        return referenceType;
    }

    public String getRequestType() {
        return requestType;
    }

    public String getValue() {
        return value;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setReferenceType(String referenceType) {
        this.referenceType = referenceType;
    }

    public void setRequestType(String requestType) {
        this.requestType = requestType;
    }

    public void setValue(String value) {
        this.value = value;
    }

    /**
     * id and value are declared after the methods that use them, which Java allows for fields.
     * Like the other fields, they start out null.
     */
    private String id;
    private String value;
}
