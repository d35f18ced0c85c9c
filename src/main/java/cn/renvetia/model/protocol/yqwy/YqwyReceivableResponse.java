/*
 * Models a response whose detail holds a title and ChartsList, a list of per-month entries with
 * amount, HaveIn, LateFee, month and NotIn, all as strings. Callers read detail, then its list,
 * then each entry, and both detail and the list are null when absent.
 */
package cn.renvetia.model.protocol.yqwy;

import java.util.List;

public class YqwyReceivableResponse extends YqwyBaseResponse {
    public DetailBean detail;

    public DetailBean getDetail() {
        return detail;
    }

    public void setDetail(DetailBean detail) {
        this.detail = detail;
    }

    public static class DetailBean {
        public String title;
        public List<ChartsListBean> ChartsList;

        public List<ChartsListBean> getChartsList() {
            return ChartsList;
        }

        public String getTitle() {
            return title;
        }

        public void setChartsList(List<ChartsListBean> chartsList) {
            ChartsList = chartsList;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        /**
         * Amounts are kept as text, so charts must parse them; no getter here converts or
         * validates a number.
         */
        public static class ChartsListBean {
            public String amount;
            public String HaveIn;
            public String LateFee;
            public String month;
            public String NotIn;

            public String getAmount() {
                return amount;
            }

            public String getHaveIn() {
                return HaveIn;
            }

            /**
             * The only getter in this file that maps null to "", so a missing LateFee shows as
             * blank while a missing amount, HaveIn or NotIn still reads as null.
             */
            public String getLateFee() {
                return LateFee == null?"":LateFee;
            }

            public String getMonth() {
                return month;
            }

            public String getNotIn() {
                return NotIn;
            }

            public void setAmount(String amount) {
                this.amount = amount;
            }

            public void setHaveIn(String haveIn) {
                HaveIn = haveIn;
            }

            public void setLateFee(String lateFee) {
                LateFee = lateFee;
            }

            public void setMonth(String month) {
                this.month = month;
            }

            public void setNotIn(String notIn) {
                NotIn = notIn;
            }
        }

    }
}
