/*
 * Carries five String fields on a RequestContent subclass and reports its namespace through
 * getNameSpace, which returns NAMESPACE, equal to the simple class name.
 */
package cn.renvetia.model.protocol.parttimer;

import cn.telvobex.feep.core.network.request.RequestContent;

//兼职
public class ChangeNightsApplyRequest extends RequestContent {

    private String applyReason;
    private String applyTime;
    /**
     * The accessors getOut_date/setOut_date keep the underscore, so the JavaBeans property is
     * out_date.
     */
    private String out_date;
    private String receiveUserId;
    private String requestType;

    /**
     * A compile-time constant, so referencing classes hold a copy of the value and need
     * recompiling if it changes.
     */
    public static final String NAMESPACE ="ChangeNightsApplyRequest";

    @Override
    public String getNameSpace() {
        return NAMESPACE;
    }

    public String getApplyReason() {
        return applyReason;
    }

    public void setApplyReason(String applyReason) {
        this.applyReason = applyReason;
    }

    public String getApplyTime() {
        return applyTime;
    }

    public void setApplyTime(String applyTime) {
        this.applyTime = applyTime;
    }

    public String getOut_date() {
        return out_date;
    }

    public void setOut_date(String out_date) {
        this.out_date = out_date;
    }

    public String getReceiveUserId() {
        return receiveUserId;
    }

    public void setReceiveUserId(String receiveUserId) {
        this.receiveUserId = receiveUserId;
    }

    public String getRequestType() {
        return requestType;
    }

    public void setRequestType(String requestType) {
        this.requestType = requestType;
    }
}
