/*
 * Built with the no-argument constructor and filled through setters. Each of the eleven string
 * fields has a plain setter and getter with no validation or conversion, so any field never set
 * stays null. getNameSpace returns the NAMESPACE constant.
 */
package cn.telvobex.android.protocol.entity.workplan;

import cn.telvobex.feep.core.network.request.RequestContent;

/** Request that creates or updates a work plan rule. */
public class PlanNewRuleRequest extends RequestContent {
    public static final String NAMESPACE = "PlanNewRuleRequest";
    private String id;
    private String planType;
    private String title;
    private String fqcy;
    /**
     * Times and dates are held as raw strings. No format is parsed or checked here, so nothing
     * enforces that start comes before end.
     */
    private String startTime;
    private String endTime;
    private String startDate;
    private String endDate;
    /**
     * Holds users as one string, not a list; this class neither splits nor joins it.
     */
    private String users;
    private String awoke;
    private String tips;

    @Override
    public String getNameSpace() {
        return NAMESPACE;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPlanType(String planType) {
        this.planType = planType;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setFqcy(String fqcy) {
        this.fqcy = fqcy;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setUsers(String users) {
        this.users = users;
    }

    public void setAwoke(String awoke) {
        this.awoke = awoke;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    /**
     * Getters return the stored reference directly, so they always reflect the latest setter call.
     */
    public String getId() {
        return id;
    }

    public String getPlanType() {
        return planType;
    }

    public String getTitle() {
        return title;
    }

    public String getFqcy() {
        return fqcy;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getUsers() {
        return users;
    }

    public String getAwoke() {
        return awoke;
    }

    public String getTips() {
        return tips;
    }
}
