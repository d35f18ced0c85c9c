/*
 * Carries the month query for the distribution operation, with the namespace from
 * ServiceBaseRequest.
 */
package cn.renvetia.model.protocol.servicecenter;

/**
 * Service distribution of one month ("yyyy-MM"): tickets per department.
 */
public class ServiceDistributeRequest extends ServiceBaseRequest {

    private String target = "getServiceDistributeDatas";
    private String queryMonth;

    /**
     * The constructor takes the month, so every instance starts with one, possibly null;
     * setQueryMonth can change it.
     */
    public ServiceDistributeRequest(String queryMonth) {
        this.queryMonth = queryMonth;
    }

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
