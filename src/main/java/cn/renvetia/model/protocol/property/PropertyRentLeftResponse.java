/*
 * Carries a list of per-area rows, each with a name, an id and a total, plus BookTate and FreeTate
 * with a matching ...Show string beside each. The list and every field start null and change only
 * through the public fields or the setters. All values are Strings, and nothing here parses or
 * checks them.
 */
package cn.renvetia.model.protocol.property;

import java.util.List;


public class PropertyRentLeftResponse extends PropertyBaseResponse {


    public List<ListBean> list;

    /**
     * Returns the field directly, not a copy; a null result means the list was never set.
     */
    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Each raw value and its ...Show counterpart are stored separately, so setting one does not
     * update the other; a caller changing BookTate must also set BookTateShow to keep them in
     * step.
     */
    public static class ListBean {
        public String AreaName;
        public String AreaId;
        public String AreaTotal;
        public String BookTate;
        public String BookTateShow;
        public String FreeTate;
        public String FreeTateShow;

        public String getAreaName() {
            return AreaName;
        }

        public String getAreaId() {
            return AreaId;
        }

        public String getAreaTotal() {
            return AreaTotal;
        }

        public String getBookTate() {
            return BookTate;
        }

        public String getBookTateShow() {
            return BookTateShow;
        }

        public String getFreeTate() {
            return FreeTate;
        }

        public String getFreeTateShow() {
            return FreeTateShow;
        }

        public void setAreaName(String AreaName) {
            this.AreaName = AreaName;
        }

        public void setAreaId(String AreaId) {
            this.AreaId = AreaId;
        }

        public void setAreaTotal(String AreaTotal) {
            this.AreaTotal = AreaTotal;
        }

        public void setBookTate(String BookTate) {
            this.BookTate = BookTate;
        }

        public void setBookTateShow(String BookTateShow) {
            this.BookTateShow = BookTateShow;
        }

        public void setFreeTate(String FreeTate) {
            this.FreeTate = FreeTate;
        }

        public void setFreeTateShow(String FreeTateShow) {
            this.FreeTateShow = FreeTateShow;
        }
    }
}
