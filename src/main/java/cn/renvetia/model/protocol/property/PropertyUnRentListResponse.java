/*
 * Carries a list of ListBean rows, each holding four String fields named ZFO05, ZWC11, ZFO00 and
 * ZFO04, with matching getters and setters.
 */
package cn.renvetia.model.protocol.property;

import java.util.List;

public class PropertyUnRentListResponse extends PropertyBaseResponse {


    public List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Fields are public and are also reachable through accessors spelled exactly like the names.
     * Nothing here checks or converts the values, and unset ones stay null.
     */
    public static class ListBean {
        public String ZFO05;
        public String ZWC11;
        public String ZFO00;
        public String ZFO04;

        public String getZFO05() {
            return ZFO05;
        }

        public String getZWC11() {
            return ZWC11;
        }

        public String getZFO00() {
            return ZFO00;
        }

        public String getZFO04() {
            return ZFO04;
        }

        public void setZFO05(String ZFO05) {
            this.ZFO05 = ZFO05;
        }

        public void setZWC11(String ZWC11) {
            this.ZWC11 = ZWC11;
        }

        public void setZFO00(String ZFO00) {
            this.ZFO00 = ZFO00;
        }

        public void setZFO04(String ZFO04) {
            this.ZFO04 = ZFO04;
        }
    }
}
