/*
 * Response model for registration figures: a list of ListBean rows, each holding counts and
 * targets as strings. Shared response fields come from the ResponseContent base class. Rows reach
 * the list through the public field or setList; nothing here computes or checks a value.
 */
package cn.renvetia.model.protocol.fd;

import cn.telvobex.feep.core.network.request.ResponseContent;

import java.util.List;

public class FdRegisterInfoResponse extends ResponseContent {


    /**
     * Null until assigned, so a reader must guard against both null and an empty list before
     * iterating.
     */
    public List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Every figure is a String, so any sum or comparison needs parsing first, and must cope with
     * null or text that is not a number.
     */
    public static class ListBean {
        public String closeProject;            //	关闭项目
        public String monthRegistered;        //	本月入驻
        public String monthTarget;            //	本月目标
        /**
         * Unlike its siblings this name begins with a capital letter; anything that binds by field
         * name must use RegisteredTotal exactly.
         */
        public String RegisteredTotal;        //	累计入驻
        public String weekWaitMeeting;        //本周待展开
        public String yearRegistered;        // 本年入驻
        public String yearTarget;            // 全年目标

        public String getCloseProject() {
            return closeProject;
        }

        public String getMonthRegistered() {
            return monthRegistered;
        }

        public String getMonthTarget() {
            return monthTarget;
        }

        public String getRegisteredTotal() {
            return RegisteredTotal;
        }

        public String getWeekWaitMeeting() {
            return weekWaitMeeting;
        }

        public String getYearRegistered() {
            return yearRegistered;
        }

        public String getYearTarget() {
            return yearTarget;
        }

        public void setCloseProject(String closeProject) {
            this.closeProject = closeProject;
        }

        public void setMonthRegistered(String monthRegistered) {
            this.monthRegistered = monthRegistered;
        }

        public void setMonthTarget(String monthTarget) {
            this.monthTarget = monthTarget;
        }

        /**
         * No this. is needed here because the lowercase parameter does not shadow the capitalized
         * field.
         */
        public void setRegisteredTotal(String registeredTotal) {
            RegisteredTotal = registeredTotal;
        }

        public void setWeekWaitMeeting(String weekWaitMeeting) {
            this.weekWaitMeeting = weekWaitMeeting;
        }

        public void setYearRegistered(String yearRegistered) {
            this.yearRegistered = yearRegistered;
        }

        public void setYearTarget(String yearTarget) {
            this.yearTarget = yearTarget;
        }
    }
}
