/*
 * Models a response listing contracts. Each ListBean holds the contract id, contract number, end
 * date, customer id and company name under their ZWC codes as strings. Getters and setters pass
 * values through unchanged, and list is null when the response has none.
 */
package cn.renvetia.model.protocol.yqwy;

import java.util.List;

public class YqwyRecentlyReletListResponse extends YqwyBaseResponse {
    public List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {
        /**
         * 合同ID
         */
        public String ZWC00;
        /**
         * 合同号
         */
        public String ZWC05;
        /**
         * 结束日期	yyyy-MM-dd
         */
        public String ZWC07;
        /**
         * 客户的ID
         */
        public String ZWC08;
        /**
         * 企业名称
         */
        public String ZWC11;

        public String getZWC00() {
            return ZWC00;
        }

        public String getZWC05() {
            return ZWC05;
        }

        /**
         * Returns the end date as raw text. Parsing with the yyyy-MM-dd pattern is left to the
         * caller, and a null or malformed value reaches it unchanged.
         */
        public String getZWC07() {
            return ZWC07;
        }

        public String getZWC08() {
            return ZWC08;
        }

        public String getZWC11() {
            return ZWC11;
        }

        public void setZWC00(String ZWC00) {
            this.ZWC00 = ZWC00;
        }

        public void setZWC05(String ZWC05) {
            this.ZWC05 = ZWC05;
        }

        public void setZWC07(String ZWC07) {
            this.ZWC07 = ZWC07;
        }

        public void setZWC08(String ZWC08) {
            this.ZWC08 = ZWC08;
        }

        public void setZWC11(String ZWC11) {
            this.ZWC11 = ZWC11;
        }
    }
}
