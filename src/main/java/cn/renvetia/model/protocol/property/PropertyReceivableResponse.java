/*
 * Holds receivable figures as a DetailBean with a title and a list of ChartsListBean rows, each
 * row holding a month and three values. All values, including amounts, are Strings. Any arithmetic
 * or charting therefore needs the caller to parse them and to handle null or non-numeric text.
 */
package cn.renvetia.model.protocol.property;

import java.util.List;

/**
 * 应收费用
 */

public class PropertyReceivableResponse extends PropertyBaseResponse {

    public DetailBean detail;

    public DetailBean getDetail() {
        return detail;
    }

    public void setDetail(DetailBean detail) {
        this.detail = detail;
    }

    public static class DetailBean {
        public String title;
        /**
         * ChartsList starts with a capital letter and keeps that spelling in its accessors. The
         * list is null until set and is returned without copying.
         */
        public List<ChartsListBean> ChartsList;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public List<ChartsListBean> getChartsList() {
            return ChartsList;
        }

        public void setChartsList(List<ChartsListBean> ChartsList) {
            this.ChartsList = ChartsList;
        }

        public static class ChartsListBean {

            /**
             * amount, HaveIn and NotIn are kept as separate strings, and nothing here checks any
             * relation between them.
             */
            public String amount;
            public String HaveIn;
            public String month;
            public String NotIn;

            public String getAmount() {
                return amount;
            }

            public void setAmount(String amount) {
                this.amount = amount;
            }

            public String getHaveIn() {
                return HaveIn;
            }

            public void setHaveIn(String HaveIn) {
                this.HaveIn = HaveIn;
            }

            public String getMonth() {
                return month;
            }

            public void setMonth(String month) {
                this.month = month;
            }

            public String getNotIn() {
                return NotIn;
            }

            public void setNotIn(String NotIn) {
                this.NotIn = NotIn;
            }
        }
    }
}
