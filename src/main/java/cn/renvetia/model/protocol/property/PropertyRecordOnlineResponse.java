/*
 * Holds a response whose detail object pairs one chart block with a history list. The
 * ChartsListBean carries a title, a total, the queried month and year, and a DataList of amount
 * and month pairs. The HistoryListBean rows each carry a total, time, person, cost type and unit.
 * Every value is a String, so any sum or date comparison needs parsing by the caller. Each field
 * is public and also has a plain getter and setter, so both paths read and write the same
 * reference. Nothing is filled in by the class itself, and any field not set stays null.
 */
package cn.renvetia.model.protocol.property;

import java.util.List;


public class PropertyRecordOnlineResponse extends PropertyBaseResponse {


    /**
     * Starts null, so callers must check it before reaching ChartsList or HistoryList.
     */
    public DetailBean detail;

    public DetailBean getDetail() {
        return detail;
    }

    public void setDetail(DetailBean detail) {
        this.detail = detail;
    }

    /**
     * The two members are independent: either may be null while the other is set.
     */
    public static class DetailBean {

        public ChartsListBean ChartsList;
        public List<HistoryListBean> HistoryList;

        public ChartsListBean getChartsList() {
            return ChartsList;
        }

        /**
         * Returns the held list itself, not a copy, so edits made through it show in this bean.
         */
        public List<HistoryListBean> getHistoryList() {
            return HistoryList;
        }

        public void setChartsList(ChartsListBean ChartsList) {
            this.ChartsList = ChartsList;
        }

        public void setHistoryList(List<HistoryListBean> HistoryList) {
            this.HistoryList = HistoryList;
        }

        /**
         * One row per history entry. No field is checked or converted, so each reads back exactly
         * the string that was set, or null.
         */
        public static class HistoryListBean {

            public String RecordingTotal;
            public String RecordingTime;
            public String RecordingMan;
            public String CostType;
            public String RecordingUnit;

            public String getRecordingTotal() {
                return RecordingTotal;
            }

            public String getRecordingTime() {
                return RecordingTime;
            }

            public String getRecordingMan() {
                return RecordingMan;
            }

            public String getCostType() {
                return CostType;
            }

            public String getRecordingUnit() {
                return RecordingUnit;
            }

            public void setRecordingTotal(String RecordingTotal) {
                this.RecordingTotal = RecordingTotal;
            }

            public void setRecordingTime(String RecordingTime) {
                this.RecordingTime = RecordingTime;
            }

            public void setRecordingMan(String RecordingMan) {
                this.RecordingMan = RecordingMan;
            }

            public void setCostType(String CostType) {
                this.CostType = CostType;
            }

            public void setRecordingUnit(String RecordingUnit) {
                this.RecordingUnit = RecordingUnit;
            }
        }

        /**
         * DataTotal is stored as its own string and is not computed from DataList here, so the two
         * can disagree if only one is changed.
         */
        public static class ChartsListBean {
            public String title;
            public String DataTotal;
            public String QueryMonth;
            public String QueryYear;
            public List<DataListBean> DataList;

            public String getTitle() {
                return title;
            }

            public String getDataTotal() {
                return DataTotal;
            }

            public String getQueryMonth() {
                return QueryMonth;
            }

            public String getQueryYear() {
                return QueryYear;
            }

            public List<DataListBean> getDataList() {
                return DataList;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setDataTotal(String DataTotal) {
                this.DataTotal = DataTotal;
            }

            public void setQueryMonth(String QueryMonth) {
                this.QueryMonth = QueryMonth;
            }

            public void setQueryYear(String QueryYear) {
                this.QueryYear = QueryYear;
            }

            public void setDataList(List<DataListBean> DataList) {
                this.DataList = DataList;
            }

            /**
             * One chart point. Both amount and month are text, so sorting by month or adding
             * amounts needs parsing first.
             */
            public static class DataListBean {

                public String amount;
                public String month;

                public String getAmount() {
                    return amount;
                }

                public String getMonth() {
                    return month;
                }

                public void setAmount(String amount) {
                    this.amount = amount;
                }

                public void setMonth(String month) {
                    this.month = month;
                }
            }
        }
    }
}
