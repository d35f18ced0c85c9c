package cn.telvobex.feep.workplan7.model;

/**
 * A work plan rule with its statistics: title, kind (planType), frequency (fqcy: 1 day, 2 week,
 * 3 month), the submission window (start/end day and hour), reminder hour and the users (ids,
 * comma separated).
 */
public class PlanStatisticsListItem {
    public String id;
    public String title;
    public Integer planType;
    public Integer fqcy;
    public String startTime;
    public String endTime;
    public String startDate;
    public String endDate;
    public String awoke;
    public String users;
}
