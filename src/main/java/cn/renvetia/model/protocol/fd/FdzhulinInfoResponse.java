/*
 * Response model for leasing figures: a list of ListBean rows, each holding counts, areas and
 * targets as strings. It has the same list-plus-row shape as FdRegisterInfoResponse and gets
 * common response fields from ResponseContent. Values pass through unchanged: the class neither
 * parses nor validates them.
 */
package cn.renvetia.model.protocol.fd;

import cn.telvobex.feep.core.network.request.ResponseContent;

import java.util.List;

public class FdzhulinInfoResponse extends ResponseContent {

    /**
     * Null until assigned, so callers must handle both null and an empty list before iterating.
     */
    public List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * All eight figures are Strings, so they must be parsed before adding or comparing, and a null
     * or non-numeric value has to be allowed for.
     */
    public static class ListBean {
        public String closeProject;                    //	关闭项目
        public String following;                        // 跟进
        public String leasingTotal;                    //累计租赁
        public String monthArea;                    //本月面积
        public String monthLeasing;                //	本月租赁
        /**
         * This row uses the same name, monthTarget, as the registration rows in
         * FdRegisterInfoResponse, so handling for this field can be shared across both.
         */
        public String monthTarget;                    //	当月目标
        public String yearArea;                    //	本年面积
        public String yearTarget;                    //	全年目标

        public String getCloseProject() {
            return closeProject;
        }

        public String getFollowing() {
            return following;
        }

        public String getLeasingTotal() {
            return leasingTotal;
        }

        public String getMonthArea() {
            return monthArea;
        }

        public String getMonthLeasing() {
            return monthLeasing;
        }

        public String getMonthTarget() {
            return monthTarget;
        }

        public String getYearArea() {
            return yearArea;
        }

        public String getYearTarget() {
            return yearTarget;
        }

        public void setCloseProject(String closeProject) {
            this.closeProject = closeProject;
        }

        public void setFollowing(String following) {
            this.following = following;
        }

        public void setLeasingTotal(String leasingTotal) {
            this.leasingTotal = leasingTotal;
        }

        public void setMonthArea(String monthArea) {
            this.monthArea = monthArea;
        }

        public void setMonthLeasing(String monthLeasing) {
            this.monthLeasing = monthLeasing;
        }

        public void setMonthTarget(String monthTarget) {
            this.monthTarget = monthTarget;
        }

        public void setYearArea(String yearArea) {
            this.yearArea = yearArea;
        }

        public void setYearTarget(String yearTarget) {
            this.yearTarget = yearTarget;
        }
    }
}
