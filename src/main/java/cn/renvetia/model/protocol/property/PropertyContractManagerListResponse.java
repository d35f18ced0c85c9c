/*
 * Holds a contract-list reply as a list of rows, each with five public string fields: SIGN and
 * four ZWC-prefixed ones.
 */
package cn.renvetia.model.protocol.property;

import java.util.List;

public class PropertyContractManagerListResponse extends PropertyBaseResponse {

    /**
     * Public and stored by reference, so getList returns the same list object that was set or
     * assigned, and null when nothing set it.
     */
    public List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Shares ZWC00, ZWC08 and ZWC11 with the warn-list row but is a separate nested type, so rows
     * of one list cannot be used as rows of the other without copying.
     */
    public static class ListBean {

        public String SIGN;
        public String ZWC11;
        public String ZWC07;
        public String ZWC08;
        public String ZWC00;

        public String getSIGN() {
            return SIGN;
        }

        public void setSIGN(String SIGN) {
            this.SIGN = SIGN;
        }

        public String getZWC11() {
            return ZWC11;
        }

        public void setZWC11(String ZWC11) {
            this.ZWC11 = ZWC11;
        }

        public String getZWC07() {
            return ZWC07;
        }

        public void setZWC07(String ZWC07) {
            this.ZWC07 = ZWC07;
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
