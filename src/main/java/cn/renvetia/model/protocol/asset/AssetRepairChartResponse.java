/*
 * Carries asset repair chart data in one DetailBean: summary figures as Strings, plus a list of
 * ChartDatasBean entries that each pair a useDept with its totals. setChartDatas stores the list
 * reference it is given and getChartDatas returns that same reference, so a change made through
 * one holder of the list is seen by every other holder. Nothing here parses the numeric strings;
 * callers convert them and must handle null when a value was never set.
 */
package cn.renvetia.model.protocol.asset;

import java.util.List;

public class AssetRepairChartResponse extends AssetBaseResponse {
    public DetailBean detail;

    public DetailBean getDetail() {
        return detail;
    }

    public void setDetail(DetailBean detail) {
        this.detail = detail;
    }

    public static class DetailBean {
        public String allTotal;
        public String yearServiceTrend;
        public String doingService;
        public String yearService;
        public String HaveDatas;
        public String information;
        /**
         * Null until set; a null list and an empty list are different states, and readers must
         * check for both.
         */
        public List<ChartDatasBean> chartDatas;

        public String getAllTotal() {
            return allTotal;
        }

        public List<ChartDatasBean> getChartDatas() {
            return chartDatas;
        }

        public String getDoingService() {
            return doingService;
        }

        public String getHaveDatas() {
            return HaveDatas;
        }

        public String getInformation() {
            return information;
        }

        public String getYearService() {
            return yearService;
        }

        public String getYearServiceTrend() {
            return yearServiceTrend;
        }

        public void setAllTotal(String allTotal) {
            this.allTotal = allTotal;
        }

        public void setChartDatas(List<ChartDatasBean> chartDatas) {
            this.chartDatas = chartDatas;
        }

        public void setDoingService(String doingService) {
            this.doingService = doingService;
        }

        public void setHaveDatas(String HaveDatas) {
            this.HaveDatas = HaveDatas;
        }

        public void setInformation(String information) {
            this.information = information;
        }

        public void setYearService(String yearService) {
            this.yearService = yearService;
        }

        public void setYearServiceTrend(String yearServiceTrend) {
            this.yearServiceTrend = yearServiceTrend;
        }

        /**
         * Nested one level deeper and static, so it is referenced as
         * AssetRepairChartResponse.DetailBean.ChartDatasBean.
         */
        public static class ChartDatasBean {
            /**
             * A String, so sorting or summing chart values needs a parse first; as text, "10"
             * sorts before "9".
             */
            public String totals;
            public String useDept;

            public String getTotals() {
                return totals;
            }

            public String getUseDept() {
                return useDept;
            }

            public void setTotals(String totals) {
                this.totals = totals;
            }

            public void setUseDept(String useDept) {
                this.useDept = useDept;
            }
        }
    }
}
