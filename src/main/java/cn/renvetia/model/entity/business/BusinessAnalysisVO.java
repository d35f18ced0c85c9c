/*
 * Holds one row of milestone analysis data: the milestone name, how many projects it has, and two
 * display strings for the year-on-year trend and its ratio. All values are set and read through
 * plain accessors with no checks.
 */
package cn.renvetia.model.entity.business;

/**
 * 数据分析VO
 */

public class BusinessAnalysisVO {

    private String milestoneName;//里程碑名称
    /**
     * This is a primitive int, so an object whose count was never set reports 0 rather than null.
     */
    private int projectCounts;//项目数量
    private String tbTrend;//同比趋势 上下箭头
    private String tbWithPre;//同比比率年份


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
