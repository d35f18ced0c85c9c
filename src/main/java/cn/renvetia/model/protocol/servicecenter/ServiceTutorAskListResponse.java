/*
 * Carries the question and answer list on a tutor's detail page. list holds ListBean rows, each
 * with who asked, when, the content, the expert's id and name, a reply value and a key. Every
 * field is a string with a plain getter and setter.
 */
package cn.renvetia.model.protocol.servicecenter;

import java.util.List;

/**
 * @Description : 服务中心 - 导师详情 - 导师问答
 */
public class ServiceTutorAskListResponse extends ServiceBaseResponse {

    /**
     * Null until set. The getter returns this list itself rather than a copy.
     */
    public List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {

        public String askTime;
        public String askUser;
        public String askUserImg;
        public String content;
        public String expertId;
        public String expertName;
        /**
         * Reply state is text, so compare it as a string. The row holds no replies of its own,
         * only this value.
         */
        public String isReply;
        /**
         * masterKey is stored beside expertId as a separate string, and nothing in this class ties
         * the two together.
         */
        public String masterKey;

        public String getAskTime() {
            return askTime;
        }

        public String getAskUser() {
            return askUser;
        }

        public String getAskUserImg() {
            return askUserImg;
        }

        public String getContent() {
            return content;
        }

        public String getExpertId() {
            return expertId;
        }

        public String getExpertName() {
            return expertName;
        }

        public String getIsReply() {
            return isReply;
        }

        public String getMasterKey() {
            return masterKey;
        }

        public void setAskTime(String askTime) {
            this.askTime = askTime;
        }

        public void setAskUser(String askUser) {
            this.askUser = askUser;
        }

        public void setAskUserImg(String askUserImg) {
            this.askUserImg = askUserImg;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setExpertId(String expertId) {
            this.expertId = expertId;
        }

        public void setExpertName(String expertName) {
            this.expertName = expertName;
        }

        public void setIsReply(String isReply) {
            this.isReply = isReply;
        }

        public void setMasterKey(String masterKey) {
            this.masterKey = masterKey;
        }
    }
}
