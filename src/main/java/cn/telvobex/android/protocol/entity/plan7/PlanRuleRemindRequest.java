package cn.telvobex.android.protocol.entity.plan7;

import cn.telvobex.feep.core.network.request.RequestContent;

/** Request that reminds the users of a plan rule to submit. */
public class PlanRuleRemindRequest extends RequestContent {
    public static final String NAMESPACE = "PlanRuleRemindRequest";
    private String id;

    public PlanRuleRemindRequest(String id) {
        this.id = id;
    }

    @Override
    public String getNameSpace() {
        return NAMESPACE;
    }
}
