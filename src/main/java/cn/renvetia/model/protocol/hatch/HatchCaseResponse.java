/*
 * Response holding a list of groups. Each group has a years label, an allTotals string and its own
 * nested list of rows. Every field is public and also has a getter and setter, so it can be filled
 * by direct assignment or through setters. Nothing here converts, totals or checks any value.
 */
package cn.renvetia.model.protocol.hatch;

import java.util.List;

public class HatchCaseResponse extends HatchBaseResponse {


    /**
     * Null until set, because the class never creates an empty list. Readers must handle both null
     * and an empty list.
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
         * allTotals : string（当前区域总人数）
         * dataList : []
         * dataList
         * name : string（日期）
         * tbTrend : string（数值为正数即为上升，为负数即为下降）
         * tbWithPre : float（占比）
         * totals : string（数值）
         * allTotals
         * years : string
         */

        public String allTotals;
        public String years;
        /**
         * Rows for this group. Like list above, this may be null, and nothing ties the rows to
         * years or allTotals.
         */
        public List<DataListBean> dataList;

        public String getAllTotals() {
            return allTotals;
        }

        public List<DataListBean> getDataList() {
            return dataList;
        }

        public String getYears() {
            return years;
        }

        public void setAllTotals(String allTotals) {
            this.allTotals = allTotals;
        }

        public void setDataList(List<DataListBean> dataList) {
            this.dataList = dataList;
        }

        public void setYears(String years) {
            this.years = years;
        }

        /**
         * Has the same four fields as HatchSettledResponse.ListBean but is a separate type, so one
         * cannot be assigned to the other without copying.
         */
        public static class DataListBean {
            /**
             * name : string（日期）
             * tbTrend : string（数值为正数即为上升，为负数即为下降）
             * tbWithPre : float（占比）
             * totals : string（数值）
             */

            public String name;
            public String tbTrend;
            /**
             * Held as a String even where a fraction is described. Arithmetic needs parsing first,
             * which throws on null or non-numeric text.
             */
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
}
