/*
 * Holds a contract-warning reply as a list of rows, each with a DAYS string and three ZWC-prefixed
 * strings, all public and also reachable through accessors.
 */
package cn.renvetia.model.protocol.property;

import java.util.List;

public class PropertyContractWarnListResponse extends PropertyBaseResponse {

    public List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {

        /**
         * A count kept as text; sorting rows by it as strings puts "10" before "9", so parse it
         * before ordering or comparing.
         */
        public String DAYS;
        public String ZWC11;
        public String ZWC08;
        public String ZWC00;

        public String getDAYS() {
            return DAYS;
        }

        public void setDAYS(String DAYS) {
            this.DAYS = DAYS;
        }

        public String getZWC11() {
            return ZWC11;
        }

        public void setZWC11(String ZWC11) {
            this.ZWC11 = ZWC11;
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
