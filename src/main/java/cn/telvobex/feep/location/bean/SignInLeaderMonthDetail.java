package cn.telvobex.feep.location.bean;

/** One person counted under a statistic: name, department, how often, and the day and time of a day's record. */
public class SignInLeaderMonthDetail {
    public String userId;
    public String userName;
    public String deptName;
    public int count;
    public String signTime;
    public String address;
}
