/*
 * Holds a list of rows, each a ListBean of five String fields named ZWC00, ZWC05, ZWC07, ZWC08 and
 * ZWC11. Unlike the meter beans, ListBean here is not Parcelable, so rows cannot be written to a
 * Parcel as they stand.
 */
package cn.renvetia.model.protocol.property;

import java.util.List;

/**
 * 最近续租列表
 */

public class PropertyRecentlyReletListResponse extends PropertyBaseResponse {

    /**
     * list is public and null until assigned. The getter hands back the same reference, so edits
     * to the returned list change this response.
     */
    public List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {
        /**
         * Each field has a plain getter and setter with no conversion, and an unset field reads as
         * null.
         */
        public String ZWC00;
        public String ZWC05;
        public String ZWC07;
        public String ZWC08;
        public String ZWC11;

        public String getZWC00() {
            return ZWC00;
        }

        public void setZWC00(String ZWC00) {
            this.ZWC00 = ZWC00;
        }

        public String getZWC05() {
            return ZWC05;
        }

        public void setZWC05(String ZWC05) {
            this.ZWC05 = ZWC05;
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

        public String getZWC11() {
            return ZWC11;
        }

        public void setZWC11(String ZWC11) {
            this.ZWC11 = ZWC11;
        }
    }
}
