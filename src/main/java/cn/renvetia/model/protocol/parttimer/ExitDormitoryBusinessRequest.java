/*
 * Carries an exit-dormitory request as five String properties and reports its namespace constant
 * through getNameSpace. Setters store values unchanged, and any property left unset stays null.
 */
package cn.renvetia.model.protocol.parttimer;

import cn.telvobex.feep.core.network.request.RequestContent;

public class ExitDormitoryBusinessRequest extends RequestContent {

    /**
     * Equals the simple class name, and getNameSpace returns it.
     */
    public static final String NAMESPACE = "ExitDormitoryBusinessRequest";

    private String applyReason;
    /**
     * out_date keeps its underscore spelling in both accessors (getOut_date, setOut_date). It is
     * plain text, so its date format is set by whoever fills it.
     */
    private String out_date;
    private String receiveUserId;
    private String applyTime;
    private String requestType;

    public String getApplyReason() {
        return applyReason;
    }

    public String getOut_date() {
        return out_date;
    }

    public String getReceiveUserId() {
        return receiveUserId;
    }

    public String getApplyTime() {
        return applyTime;
    }

    public String getRequestType() {
        return requestType;
    }

    public void setApplyReason(String applyReason) {
        this.applyReason = applyReason;
    }

    public void setOut_date(String out_date) {
        this.out_date = out_date;
    }

    public void setReceiveUserId(String receiveUserId) {
        this.receiveUserId = receiveUserId;
    }

    public void setApplyTime(String applyTime) {
        this.applyTime = applyTime;
    }

    public void setRequestType(String requestType) {
        this.requestType = requestType;
    }

    @Override
    public String getNameSpace() {
        return NAMESPACE;
    }
}
