package cn.telvobex.android.protocol.entity.workplan;

import cn.telvobex.feep.core.network.request.ResponseContent;

/** Reply with a work plan's details. */
public class WorkPlanDetailResponse extends ResponseContent {
}
