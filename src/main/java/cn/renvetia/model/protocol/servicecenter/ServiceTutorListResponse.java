/*
 * Carries the tutor service list. list holds ListBean rows, one per tutor, with a name, head
 * image, degree, personPro text, key and haveNotReply value. The response only stores the list,
 * and its getters and setters pass references without checks.
 */
package cn.renvetia.model.protocol.servicecenter;

import java.util.List;

/**
 * @Description : 服务中心 - 导师服务列表
 */
public class ServiceTutorListResponse extends ServiceBaseResponse {

    /**
     * Null until set. The getter returns this list itself, so callers share it with the response.
     */
    public List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {

        public String expert;
        /**
         * haveNotReply is text, so the caller must compare it as a string or parse it before using
         * it as a count or flag.
         */
        public String haveNotReply;
        public String headImg;
        public String masterKey;
        public String maxDegree;
        /**
         * personPro is a single string here, while the tutor detail response stores proName as a
         * list of strings.
         */
        public String personPro;

        public String getExpert() {
            return expert;
        }

        public void setExpert(String expert) {
            this.expert = expert;
        }

        public String getHaveNotReply() {
            return haveNotReply;
        }

        public void setHaveNotReply(String haveNotReply) {
            this.haveNotReply = haveNotReply;
        }

        public String getHeadImg() {
            return headImg;
        }

        public void setHeadImg(String headImg) {
            this.headImg = headImg;
        }

        public String getMasterKey() {
            return masterKey;
        }

        public void setMasterKey(String masterKey) {
            this.masterKey = masterKey;
        }

        public String getMaxDegree() {
            return maxDegree;
        }

        public void setMaxDegree(String maxDegree) {
            this.maxDegree = maxDegree;
        }

        public String getPersonPro() {
            return personPro;
        }

        public void setPersonPro(String personPro) {
            this.personPro = personPro;
        }
    }
}
