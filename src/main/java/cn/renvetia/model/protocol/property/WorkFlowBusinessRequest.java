package cn.renvetia.model.protocol.property;

import cn.telvobex.feep.core.network.request.RequestContent;

/**
 * Workflow questions asked while sending a park form, such as "getNextNode": who may receive
 * the flow's next step.
 */
public class WorkFlowBusinessRequest extends RequestContent {

    public static final String NAMESPACE = "WorkFlowBusinessRequest";

    private String requestType;
    private String flowguid;

    @Override
    public String getNameSpace() {
        return NAMESPACE;
    }

    public String getRequestType() {
        return requestType;
    }

    public void setRequestType(String requestType) {
        this.requestType = requestType;
    }

    public String getFlowguid() {
        return flowguid;
    }

    public void setFlowguid(String flowguid) {
        this.flowguid = flowguid;
    }
}
