/*
 * Carries the month query for the analysis operation, with the namespace from ServiceBaseRequest.
 */
package cn.renvetia.model.protocol.servicecenter;

/**
 * Service analysis of one month ("yyyy-MM"): tickets per type.
 */
public class ServiceAnalyseRequest extends ServiceBaseRequest {

    private String target = "getServiceAnalyseDatas";
    /**
     * Unlike ServiceDistributeRequest, queryMonth is not set by a constructor, so it stays null
     * unless setQueryMonth is called.
     */
    private String queryMonth;

    public String getTarget() {
        return target;
    }

    public String getQueryMonth() {
        return queryMonth;
    }

    public void setQueryMonth(String queryMonth) {
        this.queryMonth = queryMonth;
    }
}
