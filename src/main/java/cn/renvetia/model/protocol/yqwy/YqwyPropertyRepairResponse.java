/*
 * Describes the payload of a list response in which each entry is one reported item. Each item is
 * a ListBean holding its key, address, status code, report time, reporter, evaluation code and
 * content as strings, plus nodeUser, a list of ListBeanChile pairs of userId and username. Every
 * value is kept as text, including the numeric status and evaluation codes, so callers compare
 * against strings such as "9" rather than numbers. Getters and setters only read and write the
 * public fields with no defaults, so any absent field or list reads back as null.
 */
package cn.renvetia.model.protocol.yqwy;

import java.util.List;

public class YqwyPropertyRepairResponse extends YqwyBaseResponse {
    /**
     * Null when the response carries no list, so callers check it before iterating.
     */
    public List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One entry of a ListBean's nodeUser list, holding a userId and username pair as strings.
     */
    public static class ListBeanChile{
        private String userId;
        private String username;

        public String getUserId() {
            return userId;
        }

        public String getUsername() {
            return username;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setUsername(String username) {
            this.username = username;
        }
    }

    /**
     * One reported item. The codes in STATUS and EVALUATE are the strings listed in their notes,
     * so a STATUS of "10" is matched as text rather than parsed and range-checked.
     */
    public static class ListBean {
        /**
         * 报事ID
         */
        public String MASTERKEY;
        /**
         * 位置描述
         */
        public String ADDRESS;

        /**
         * 点击事项弹出的页面底部标题
         */
        public String title;

        /**
         * 事项状态 0="填写报事"，1="报事确认"，2="安排维修"，3="维修报价"，4="审核维修报价"，5="安排进场维修"，6="维修中"，7="等待服务评价"，8="维修评价"，9="完成"，10="撤销"，11="投诉"，
         */
        public String STATUS;

        /**
         * 上报时间
         */
        public String FINATIME;
        /**
         * 上报人姓名
         */
        public String USERNAME;
        /**
         * /评价(
         * 0="维修中",
         * <1="未收达标",
         *  2="很不满意",
         *  3="比较不满意",
         *  4="一般满意",
         *  5="比较满意",
         *  6="非常满意"
         *   ）
         */
        public String EVALUATE;

        /**
         * 问题描述
         */
        public String CONTENT;
        /**
         *是否是自己的报修，0""表示不是自己的，"1"表示自己的报修
         */
        public String isSent;

        /**
         * 默认值："",更新到该节点的人员下标	String
         */
        public List<ListBeanChile> nodeUser;

        /**
         * redirectUrl, viewParams and viewForm carry no notes here. viewForm has no accessor in
         * this class, so it is read and written only through the public field.
         */
        public String redirectUrl;
        public String viewParams;
        public String viewForm;


        public String getADDRESS() {
            return ADDRESS;
        }

        public String getCONTENT() {
            return CONTENT;
        }

        public String getEVALUATE() {
            return EVALUATE;
        }

        public String getFINATIME() {
            return FINATIME;
        }

        public String getIsSent() {
            return isSent;
        }

        public String getMASTERKEY() {
            return MASTERKEY;
        }

        /**
         * Returns the stored list as is, which is null rather than an empty list when the response
         * omitted nodeUser.
         */
        public List<ListBeanChile> getNodeUser() {
            return nodeUser;
        }

        public String getRedirectUrl() {
            return redirectUrl;
        }

        public String getSTATUS() {
            return STATUS;
        }

        public String getTitle() {
            return title;
        }

        public String getUSERNAME() {
            return USERNAME;
        }

        public String getViewParams() {
            return viewParams;
        }

        public void setADDRESS(String ADDRESS) {
            this.ADDRESS = ADDRESS;
        }

        public void setCONTENT(String CONTENT) {
            this.CONTENT = CONTENT;
        }

        public void setEVALUATE(String EVALUATE) {
            this.EVALUATE = EVALUATE;
        }

        public void setFINATIME(String FINATIME) {
            this.FINATIME = FINATIME;
        }

        public void setIsSent(String isSent) {
            this.isSent = isSent;
        }

        public void setMASTERKEY(String MASTERKEY) {
            this.MASTERKEY = MASTERKEY;
        }

        public void setNodeUser(List<ListBeanChile> nodeUser) {
            this.nodeUser = nodeUser;
        }

        public void setRedirectUrl(String redirectUrl) {
            this.redirectUrl = redirectUrl;
        }

        public void setSTATUS(String STATUS) {
            this.STATUS = STATUS;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUSERNAME(String USERNAME) {
            this.USERNAME = USERNAME;
        }

        public void setViewParams(String viewParams) {
            this.viewParams = viewParams;
        }
    }
}
