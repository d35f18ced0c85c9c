package cn.renvetia.model.protocol.parttimer;

import cn.renvetia.model.protocol.base.BaseListRequest;

/**
 * The companies (units) a part-timer may switch to; a list request in the part-timer namespace.
 */
public class ParttimeCompanyListRequest extends BaseListRequest {

    private String target = "getChangeUnitList";

    @Override
    public String getNameSpace() {
        return ParttimerBaseRequest.NAMESPACE;
    }

    public String getTarget() {
        return target;
    }

    public void setTarget(String target) {
        this.target = target;
    }
}
