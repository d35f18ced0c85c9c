/*
 * Describes the reply for the user's latest questions: the base response fields plus list, a list
 * of ListBean rows with one row per question. Each row stores string values with a getter and
 * setter per field and does no checks.
 */
package cn.renvetia.model.protocol.servicecenter;

import java.util.List;

/**
 * @Description : 服务中心 - 我的提问
 */
public class ServiceLatestAskListResponse extends ServiceBaseResponse {

    /**
     * Null until set. The getter returns this same list object, not a copy, so edits made through
     * it change this response.
     */
    public List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {

        public String AskType;
        public String AskTypeId;
        public String Content;
        public String CreatTime;
        /**
         * Stored as text like every field here, so a caller testing whether a question has a reply
         * must compare strings rather than read a boolean.
         */
        public String IsReply;
        public String MasterKey;
        public String Title;
        public String UserName;
        /**
         * This is the only field in lower camel case. If rows are filled by field name, the
         * incoming key must match this spelling and case exactly.
         */
        public String userImg;

        public String getAskType() {
            return AskType;
        }

        public String getAskTypeId() {
            return AskTypeId;
        }

        public String getContent() {
            return Content;
        }

        public String getCreatTime() {
            return CreatTime;
        }

        public String getIsReply() {
            return IsReply;
        }

        public String getMasterKey() {
            return MasterKey;
        }

        public String getTitle() {
            return Title;
        }

        public String getUserImg() {
            return userImg;
        }

        public String getUserName() {
            return UserName;
        }

        public void setAskType(String askType) {
            AskType = askType;
        }

        public void setAskTypeId(String askTypeId) {
            AskTypeId = askTypeId;
        }

        public void setContent(String content) {
            Content = content;
        }

        public void setCreatTime(String creatTime) {
            CreatTime = creatTime;
        }

        public void setIsReply(String isReply) {
            IsReply = isReply;
        }

        public void setMasterKey(String masterKey) {
            MasterKey = masterKey;
        }

        public void setTitle(String title) {
            Title = title;
        }

        public void setUserImg(String userImg) {
            this.userImg = userImg;
        }

        public void setUserName(String userName) {
            UserName = userName;
        }
    }
}
