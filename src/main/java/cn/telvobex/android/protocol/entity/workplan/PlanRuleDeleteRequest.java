/*
 * Carries one rule id, copied unchecked by the constructor. getNameSpace returns the NAMESPACE
 * constant.
 */
package cn.telvobex.android.protocol.entity.workplan;

import cn.telvobex.feep.core.network.request.RequestContent;

/** Request that deletes a work plan rule. */
public class PlanRuleDeleteRequest extends RequestContent {
    public static final String NAMESPACE = "PlanRuleDeleteRequest";
    private String id;

    public PlanRuleDeleteRequest(String id) {
        this.id = id;
    }

    @Override
    public String getNameSpace() {
        return NAMESPACE;
    }
}
