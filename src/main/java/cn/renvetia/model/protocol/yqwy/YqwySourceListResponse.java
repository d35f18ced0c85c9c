/*
 * Models a response listing chart series. Each ListBean has a title, the queried year and month, a
 * FeeTotal and FeeList, a list of month and fee string pairs. All values are text, and the getters
 * return them unchanged, null included.
 */
package cn.renvetia.model.protocol.yqwy;

import java.util.List;

public class YqwySourceListResponse extends YqwyBaseResponse {
    public List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     *      "FeeList": [
     {
     "month": "4",
     "fee": "1.00"
     },
     {
     "month": "3",
     "fee": "2.00"
     },
     {
     "month": "0",
     "fee": "3.00"
     },
     {
     "month": "6",
     "fee": "4.00"
     },
     {
     "month": "7",
     "fee": "11.00"
     },
     {
     "month": "8",
     "fee": "22.00"
     },
     {
     "month": "9",
     "fee": "33.00"
     },
     {
     "month": "10",
     "fee": "44.00"
     },
     {
     "month": "11",
     "fee": "55.00"
     },
     {
     "month": "12",
     "fee": "66.00"
     },
     {
     "month": "1",
     "fee": "77.00"
     },
     {
     "month": "5",
     "fee": "88.00"
     }
     ],
     "QueryYear": "2022",
     "QueryMonth": "",
     "FeeTotal": ""
     */
    public static class ListBean {
        /**
         * The sample above arrives unordered ("4", "3", "0", ...) and contains "0" while lacking
         * "2". A chart should therefore place each fee by its parsed month rather than by list
         * position, and handle months outside 1 to 12.
         */
        public List<FeeListBean> FeeList;

        public String title;
        public String QueryYear;
        public String QueryMonth;
        /**
         * The sample shows FeeTotal and QueryMonth as "", which Double.parseDouble rejects with a
         * NumberFormatException, so check for empty before parsing.
         */
        public String FeeTotal;

        public List<FeeListBean> getFeeList() {
            return FeeList;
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

        public String getTitle() {
            return title;
        }

        public void setFeeList(List<FeeListBean> feeList) {
            FeeList = feeList;
        }

        public void setFeeTotal(String feeTotal) {
            FeeTotal = feeTotal;
        }

        public void setQueryMonth(String queryMonth) {
            QueryMonth = queryMonth;
        }

        public void setQueryYear(String queryYear) {
            QueryYear = queryYear;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        /**
         * One month and fee pair. fee is text such as "11.00", so parse it before summing: the
         * sample's twelve fees sum to 406.00.
         */
        public static class FeeListBean{
            public String month;
            public String fee;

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
