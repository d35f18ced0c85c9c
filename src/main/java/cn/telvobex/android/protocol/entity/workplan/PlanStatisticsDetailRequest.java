package cn.telvobex.android.protocol.entity.workplan;

import cn.telvobex.feep.core.network.request.RequestContent;

/** Request for who submitted a plan rule's plans in a period. */
public class PlanStatisticsDetailRequest extends RequestContent {
    public static final String NAMESPACE = "PlanStatisticsDetailRequest";
    private String id;
    private String date;

    public PlanStatisticsDetailRequest(String id, String date) {
        this.id = id;
        this.date = date;
    }

    @Override
    public String getNameSpace() {
        return NAMESPACE;
    }
}
