/*
 * Response whose detail holds an alltotals string, a HaveDatas flag, an information string and a
 * list of name, proportion and totals rows. All values are Strings exposed both as public fields
 * and through accessors. No sum, percentage or range check is done here.
 */
package cn.renvetia.model.protocol.hatch;

import java.util.List;

public class HatchProjectDistributeResponse extends HatchBaseResponse {

    public DetailBean detail;

    public DetailBean getDetail() {
        return detail;
    }

    public void setDetail(DetailBean detail) {
        this.detail = detail;
    }

    public static class DetailBean {
        /**
         * information : string
         * dataList : []
         * alltotals : 33
         * HaveDatas : 0/1 （1是有提醒数据）
         * dataList
         * name : 互联网
         * proportion : 3.03
         * totals : 1
         * alltotals
         */

        public String information;
        /**
         * Spelled with a lowercase t, unlike allTotals in HatchCaseResponse. The two are therefore
         * read through different accessors, getAlltotals versus getAllTotals.
         */
        public String alltotals;
        public String HaveDatas;
        /**
         * Null until set. Rows keep the order they were given in.
         */
        public List<DataListBean> dataList;

        public String getAlltotals() {
            return alltotals;
        }

        public List<DataListBean> getDataList() {
            return dataList;
        }

        public String getHaveDatas() {
            return HaveDatas;
        }

        public String getInformation() {
            return information;
        }

        public void setAlltotals(String alltotals) {
            this.alltotals = alltotals;
        }

        public void setDataList(List<DataListBean> dataList) {
            this.dataList = dataList;
        }

        public void setHaveDatas(String HaveDatas) {
            this.HaveDatas = HaveDatas;
        }

        public void setInformation(String information) {
            this.information = information;
        }

        public static class DataListBean {
            /**
             * name : 互联网
             * proportion : 3.03
             * totals : 1
             */

            public String name;
            /**
             * A String, so charting or arithmetic must parse it first. Float.parseFloat throws on
             * null or non-numeric text.
             */
            public String proportion;
            public String totals;

            public String getName() {
                return name;
            }

            public String getProportion() {
                return proportion;
            }

            public String getTotals() {
                return totals;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setProportion(String proportion) {
                this.proportion = proportion;
            }

            public void setTotals(String totals) {
                this.totals = totals;
            }
        }
    }
}
