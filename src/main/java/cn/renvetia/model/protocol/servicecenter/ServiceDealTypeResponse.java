/*
 * Maps the pending-deal types as a tree. Each ListBean holds a name, the two status values and a
 * list of sub-types of the same class.
 */
package cn.renvetia.model.protocol.servicecenter;

import java.util.List;

/**
 * The pending-deal types.
 */
public class ServiceDealTypeResponse extends ServiceBaseResponse {

    /**
     * The top-level list stays null until set.
     */
    public List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /** One type; sub-types have the same shape. */
    public static class ListBean {

        public String name;
        public String flowStatus;
        public String commentStatus;
        /**
         * subTypeList is recursive, so a sub-type may carry its own subTypeList. Code walking the
         * tree stops at a null or empty list. For example, a type with two sub-types whose lists
         * are null gives a depth of two.
         */
        public List<ListBean> subTypeList;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getFlowStatus() {
            return flowStatus;
        }

        public void setFlowStatus(String flowStatus) {
            this.flowStatus = flowStatus;
        }

        public String getCommentStatus() {
            return commentStatus;
        }

        public void setCommentStatus(String commentStatus) {
            this.commentStatus = commentStatus;
        }

        public List<ListBean> getSubTypeList() {
            return subTypeList;
        }

        public void setSubTypeList(List<ListBean> subTypeList) {
            this.subTypeList = subTypeList;
        }

    }
}
