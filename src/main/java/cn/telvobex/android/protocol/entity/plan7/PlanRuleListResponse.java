package cn.telvobex.android.protocol.entity.plan7;

import cn.telvobex.feep.core.network.request.ResponseContent;

/** Reply with the work plan rules. */
public class PlanRuleListResponse extends ResponseContent {
}
