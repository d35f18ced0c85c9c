/*
 * Holds one stage of a funnel analysis: the milestone name, its project count, a conversion rate,
 * and the year-on-year trend and ratio. It mirrors BusinessAnalysisVO's fields and adds the rate.
 */
package cn.renvetia.model.entity.business;

/**
 * 漏斗分析
 */

public class BusinessFunnelVO {

    /**
     * The rate is kept as display text, and nothing here parses or computes it.
     */
    private String crate;//转化率
    private String milestoneName;//里程碑名称
    /**
     * This is a primitive int, so it reads 0 when never set.
     */
    private int projectCounts;//项目数量
    private String tbTrend;//同比趋势
    private String tbWithPre;//同比比率

    public String getCrate() {
        return crate;
    }

    public String getMilestoneName() {
        return milestoneName;
    }

    public int getProjectCounts() {
        return projectCounts;
    }

    public String getTbTrend() {
        return tbTrend;
    }

    public String getTbWithPre() {
        return tbWithPre;
    }

    public void setCrate(String crate) {
        this.crate = crate;
    }

    public void setMilestoneName(String milestoneName) {
        this.milestoneName = milestoneName;
    }

    public void setProjectCounts(int projectCounts) {
        this.projectCounts = projectCounts;
    }

    public void setTbTrend(String tbTrend) {
        this.tbTrend = tbTrend;
    }

    public void setTbWithPre(String tbWithPre) {
        this.tbWithPre = tbWithPre;
    }
}
