/*
 * Holds a response that adds a list of ListBean entries to YqwyBaseResponse; each entry is a
 * record of five strings. Values pass through unchanged with no defaults, so any field that is
 * never set reads as null.
 */
package cn.renvetia.model.protocol.yqwy;

import java.util.List;

public class YqwyContractWarnListResponse extends YqwyBaseResponse {

    public List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {
        public String ZWC11;
        /**
         * Kept as text, so it must be parsed before any arithmetic; Integer.parseInt throws on
         * null or non-numeric input.
         */
        public String DAYS;
        public String url;
        public String ZWC08;
        public String ZWC00;

        public String getZWC11() {
            return ZWC11;
        }

        public void setZWC11(String ZWC11) {
            this.ZWC11 = ZWC11;
        }

        public String getDAYS() {
            return DAYS;
        }

        public void setDAYS(String DAYS) {
            this.DAYS = DAYS;
        }

        /**
         * url has a getter but no setter here, so it can be written only through the public field.
         */
        public String getUrl() {
            return url;
        }

        public String getZWC08() {
            return ZWC08;
        }

        public void setZWC08(String ZWC08) {
            this.ZWC08 = ZWC08;
        }

        public String getZWC00() {
            return ZWC00;
        }

        public void setZWC00(String ZWC00) {
            this.ZWC00 = ZWC00;
        }
    }
}
