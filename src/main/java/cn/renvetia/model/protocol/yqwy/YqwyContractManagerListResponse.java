/*
 * Holds a response that adds a list of ListBean entries to YqwyBaseResponse; each entry is a
 * record of seven strings. Most accessors pass values straight through, but getViewParams replaces
 * null with an empty string. That makes viewParams the only field that never reads as null through
 * its getter.
 */
package cn.renvetia.model.protocol.yqwy;

import java.util.List;

public class YqwyContractManagerListResponse extends YqwyBaseResponse {

    /**
     * Null until set; callers must check it before iterating.
     */
    public List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * The upper-case field names are kept as they stand, and the accessors repeat them (for
     * example getZWC00), so field and accessor spellings match one to one.
     */
    public static class ListBean {
        public String ZWC00;
        public String ZWC11;
        public String ZWC08;
        public String ZWC07;
        public String viewForm;
        public String viewParams;
        public String SIGN;

        public String getZWC00() {
            return ZWC00;
        }

        public void setZWC00(String ZWC00) {
            this.ZWC00 = ZWC00;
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

        public String getZWC07() {
            return ZWC07;
        }

        public void setZWC07(String ZWC07) {
            this.ZWC07 = ZWC07;
        }

        public String getViewForm() {
            return viewForm;
        }

        public void setViewForm(String viewForm) {
            this.viewForm = viewForm;
        }

        /**
         * Null becomes "", so a caller can append to or split the result without a null check;
         * reading the public field directly still gives null.
         */
        public String getViewParams() {
            return viewParams == null ? "" : viewParams;
        }

        public void setViewParams(String viewParams) {
            this.viewParams = viewParams;
        }

        public String getSIGN() {
            return SIGN;
        }

        public void setSIGN(String SIGN) {
            this.SIGN = SIGN;
        }
    }
}
