/*
 * Has two string fields that can only be set through setters; the class has no getters for them.
 * Unset fields stay null, and getNameSpace returns the NAMESPACE constant.
 */
package cn.telvobex.android.protocol.entity.workplan;

import cn.telvobex.feep.core.network.request.RequestContent;

/** Request for a work plan's details. */
public class WorkPlanDetailRequest extends RequestContent {
    public static final String NAMESPACE = "WorkPlanDetailRequest";
    private String id;
    private String msgId;

    @Override
    public String getNameSpace() {
        return NAMESPACE;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }
}
