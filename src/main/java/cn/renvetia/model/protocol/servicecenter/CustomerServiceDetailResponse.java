/*
 * Carries one ticket in a DetailBean: scalar fields, an array of image paths, and two lists that
 * both use FlowsBean, one for the handling flow and one for the comments. Because FlowsBean is
 * shared, a flow step and a comment expose the same fields. Image paths take two shapes here, an
 * array on the ticket and a joined string on each FlowsBean. Every field is public and also has
 * accessors.
 */
package cn.renvetia.model.protocol.servicecenter;

import java.util.List;

/**
 * One customer-service ticket: its figures, its flow and its comments.
 */
public class CustomerServiceDetailResponse extends ServiceBaseResponse {

    /**
     * Null until set; the whole ticket sits under it.
     */
    public DetailBean detail;

    public DetailBean getDetail() {
        return detail;
    }

    public void setDetail(DetailBean detail) {
        this.detail = detail;
    }

    /** The ticket; status "0" to "4" as CustomerServiceListAdapter names them. */
    public static class DetailBean {

        public String id;
        /**
         * Kept as a string, so compare it with the quoted codes, not with numbers.
         */
        public String status;
        public String typeName;
        public String content;
        /**
         * Kept as text in whatever format the server sends; parse it before sorting by time.
         */
        public String createTime;
        /**
         * An array here, while FlowsBean and CustomerServiceListResponse hold imgs as one
         * comma-separated string; convert between the two when reusing image code.
         */
        public String[] imgs;
        /**
         * Same element type as comments; the two are told apart only by the list that holds them.
         */
        public List<FlowsBean> flows;
        /**
         * Null until set; check it before iterating.
         */
        public List<FlowsBean> comments;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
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

        /**
         * Returns the stored array itself, so a caller's changes to it show up in this bean.
         */
        public String[] getImgs() {
            return imgs;
        }

        /**
         * Stores the given array reference without copying it.
         */
        public void setImgs(String[] imgs) {
            this.imgs = imgs;
        }

        public List<FlowsBean> getFlows() {
            return flows;
        }

        public void setFlows(List<FlowsBean> flows) {
            this.flows = flows;
        }

        public List<FlowsBean> getComments() {
            return comments;
        }

        public void setComments(List<FlowsBean> comments) {
            this.comments = comments;
        }

    }

    /** One step of the flow or one comment; imgs is a comma-separated list of paths. */
    public static class FlowsBean {

        public String id;
        /**
         * Both type and typeName are plain strings, and neither is checked here.
         */
        public String type;
        public String typeName;
        public String dpName;
        public String optionName;
        public String roleName;
        public String rolePhone;
        public String content;
        /**
         * Also text; parse it before ordering entries by time.
         */
        public String createTime;
        /**
         * Held as text; parse it before any numeric comparison.
         */
        public String cmtLevel;
        public String optionTag;
        /**
         * Unlike DetailBean.imgs this is one string, so split it before showing the images.
         */
        public String imgs;
        public String cviInfoId;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getTypeName() {
            return typeName;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }

        public String getDpName() {
            return dpName;
        }

        public void setDpName(String dpName) {
            this.dpName = dpName;
        }

        public String getOptionName() {
            return optionName;
        }

        public void setOptionName(String optionName) {
            this.optionName = optionName;
        }

        public String getRoleName() {
            return roleName;
        }

        public void setRoleName(String roleName) {
            this.roleName = roleName;
        }

        public String getRolePhone() {
            return rolePhone;
        }

        public void setRolePhone(String rolePhone) {
            this.rolePhone = rolePhone;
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

        public String getCmtLevel() {
            return cmtLevel;
        }

        public void setCmtLevel(String cmtLevel) {
            this.cmtLevel = cmtLevel;
        }

        public String getOptionTag() {
            return optionTag;
        }

        public void setOptionTag(String optionTag) {
            this.optionTag = optionTag;
        }

        public String getImgs() {
            return imgs;
        }

        /**
         * Takes the joined string as it is; nothing here splits or validates it.
         */
        public void setImgs(String imgs) {
            this.imgs = imgs;
        }

        public String getCviInfoId() {
            return cviInfoId;
        }

        public void setCviInfoId(String cviInfoId) {
            this.cviInfoId = cviInfoId;
        }

    }
}
