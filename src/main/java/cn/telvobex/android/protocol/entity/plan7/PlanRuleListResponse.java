/*
 * Response body whose only field is a public list of PlanStatisticsListItem, which stays null
 * unless it is filled in.
 */
package cn.telvobex.android.protocol.entity.plan7;

import java.util.List;

import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.telvobex.feep.workplan7.model.PlanStatisticsListItem;

/** Reply with the work plan rules. */
public class PlanRuleListResponse extends ResponseContent {
    public List<PlanStatisticsListItem> data;
}
