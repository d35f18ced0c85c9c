package cn.telvobex.android.protocol.entity.plan7;

import cn.telvobex.feep.core.network.request.RequestContent;

/** Request for the work plan rules with their statistics. */
public class PlanRuleListRequest extends RequestContent {
    public static final String NAMESPACE = "PlanRuleListRequest";

    @Override
    public String getNameSpace() {
        return NAMESPACE;
    }
}
