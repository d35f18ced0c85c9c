/*
 * Carries one page of tickets as ListBean entries with public fields and accessors, beside the
 * inherited response fields. The shape is flatter than the detail reply's DetailBean: it has no
 * flows and no comments.
 */
package cn.renvetia.model.protocol.servicecenter;

import java.util.List;

/**
 * Page of customer-service tickets.
 */
public class CustomerServiceListResponse extends ServiceBaseResponse {

    /**
     * Null until set; check it before iterating.
     */
    public List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /** One ticket; imgs is a comma-separated list of paths. */
    public static class ListBean {

        /**
         * Upper-case name, so the accessors are getID and setID, unlike getId in the detail
         * classes.
         */
        public String ID;
        /**
         * Spelled unitcode here but unitCode in CustomerServiceDetailRequest; mind the casing when
         * mapping one to the other.
         */
        public String unitcode;
        public String typeName;
        public String content;
        public String createTime;
        /**
         * Kept as text; compare it with the quoted codes.
         */
        public String status;
        /**
         * One joined string, unlike the String array in the detail reply's DetailBean.
         */
        public String imgs;

        public String getID() {
            return ID;
        }

        public void setID(String ID) {
            this.ID = ID;
        }

        public String getUnitcode() {
            return unitcode;
        }

        public void setUnitcode(String unitcode) {
            this.unitcode = unitcode;
        }

        public String getTypeName() {
            return typeName;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getImgs() {
            return imgs;
        }

        public void setImgs(String imgs) {
            this.imgs = imgs;
        }

    }
}
