package cn.telvobex.feep.location.bean;

/** One line of a month's attendance statistics: the statistic (late, early, absent ...) and how many people it counts. */
public class SignInMonthStatisItem {
    public String sumId;
    public String sumTitle;
    public int count;
}
