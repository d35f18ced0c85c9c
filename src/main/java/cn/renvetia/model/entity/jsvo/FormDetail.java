/*
 * Holds three string values for a form: a form id, a message id and a request type. Plain
 * accessors set and read each one with no checks, and every field stays null until its setter
 * runs.
 */
package cn.renvetia.model.entity.jsvo;

public class FormDetail {

    private String     formId;

    private String     messageId;

    private String     requestType;

    public String getFormId() {
        return formId;
    }

    public String getMessageId() {
        return messageId;
    }

    public String getRequestType() {
        return requestType;
    }

    public void setFormId(final String formId) {
        this.formId = formId;
    }

    public void setMessageId(final String messageId) {
        this.messageId = messageId;
    }

    public void setRequestType(final String requestType) {
        this.requestType = requestType;
    }
}
