/*
 * Response holding a list of rows made of four Strings. It has the same shape as
 * HatchCaseResponse.ListBean.DataListBean but is a distinct type, so values must be copied across,
 * not assigned.
 */
package cn.renvetia.model.protocol.hatch;

import java.util.List;

/**
 * Des：累计入驻企业
 */
public class HatchSettledResponse extends HatchBaseResponse{

    /**
     * Null until set. Rows keep the order they were set in.
     */
    public List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {
        /**
         * name : string（日期）
         * tbTrend : string（数值为正数即为上升，为负数即为下降）
         * tbWithPre : float（占比）
         * totals : string（数值）
         */

        public String name;
        /**
         * The sign is carried as text, so testing for a rise or fall means parsing it or checking
         * for a leading minus. A null value throws either way.
         */
        public String tbTrend;
        public String tbWithPre;
        public String totals;

        public String getName() {
            return name;
        }

        public String getTbTrend() {
            return tbTrend;
        }

        public String getTbWithPre() {
            return tbWithPre;
        }

        public String getTotals() {
            return totals;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setTbTrend(String tbTrend) {
            this.tbTrend = tbTrend;
        }

        public void setTbWithPre(String tbWithPre) {
            this.tbWithPre = tbWithPre;
        }

        public void setTotals(String totals) {
            this.totals = totals;
        }
    }
}
