/*
 * Carries a list of ListBean blocks, each with a title, a FeeTotal, the queried month and year,
 * and a FeeList of fee and month pairs. All values are Strings as given. FeeTotal is stored, not
 * summed from FeeList, so this class does not keep the two in step.
 */
package cn.renvetia.model.protocol.property;

import java.util.List;

public class PropertySourceListResponse extends PropertyBaseResponse {



    public List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Same shape as the chart block in PropertyRecordOnlineResponse, but with FeeTotal and FeeList
     * in place of DataTotal and DataList. The two are separate types, so one cannot be passed
     * where the other is expected.
     */
    public static class ListBean {
        public String title;
        public String FeeTotal;
        public String QueryMonth;
        public String QueryYear;
        public List<FeeListBean> FeeList;

        public String getTitle() {
            return title;
        }

        public String getFeeTotal() {
            return FeeTotal;
        }

        public String getQueryMonth() {
            return QueryMonth;
        }

        public String getQueryYear() {
            return QueryYear;
        }

        public List<FeeListBean> getFeeList() {
            return FeeList;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setFeeTotal(String FeeTotal) {
            this.FeeTotal = FeeTotal;
        }

        public void setQueryMonth(String QueryMonth) {
            this.QueryMonth = QueryMonth;
        }

        public void setQueryYear(String QueryYear) {
            this.QueryYear = QueryYear;
        }

        public void setFeeList(List<FeeListBean> FeeList) {
            this.FeeList = FeeList;
        }

        public static class FeeListBean {

            public String fee;
            public String month;

            public String getFee() {
                return fee;
            }

            public String getMonth() {
                return month;
            }

            public void setFee(String fee) {
                this.fee = fee;
            }

            public void setMonth(String month) {
                this.month = month;
            }
        }
    }
}
