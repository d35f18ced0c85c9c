/*
 * Maps one page of news rows as a flat list of ListBean. Each row carries a key, title, type and
 * status, publish details, read figures, a remind flag and two links, all as Strings. No field is
 * parsed or checked here, so every interpretation falls to the caller.
 */
package cn.renvetia.model.protocol.servicecenter;

import java.util.List;

/**
 * Page of notices (type "1") or information (type "2").
 */
public class ServiceNewsListResponse extends ServiceBaseResponse {

    /**
     * The list stays null until set, so a caller checks it before iterating.
     */
    public List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /** One notice or news item. */
    public static class ListBean {

        public String masterKey;
        public String title;
        /**
         * type is raw text; this class defines no constant for its values and does no filtering by
         * it.
         */
        public String type;
        public String status;
        /**
         * publishTime is unparsed text, so ordering by time is left to the caller.
         */
        public String publishTime;
        public String publishType;
        /**
         * hasRead and noRead are strings. A caller that treats them as counts parses both, for
         * example "8" and "2" give 10 together.
         */
        public String hasRead;
        public String noRead;
        /**
         * haveRemind is a flag kept as text, not a boolean.
         */
        public String haveRemind;
        /**
         * imgurl and viewUrl are passed on unchanged; nothing here builds or checks a URL.
         */
        public String imgurl;
        public String viewUrl;

        public String getMasterKey() {
            return masterKey;
        }

        public void setMasterKey(String masterKey) {
            this.masterKey = masterKey;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getPublishTime() {
            return publishTime;
        }

        public void setPublishTime(String publishTime) {
            this.publishTime = publishTime;
        }

        public String getPublishType() {
            return publishType;
        }

        public void setPublishType(String publishType) {
            this.publishType = publishType;
        }

        public String getHasRead() {
            return hasRead;
        }

        public void setHasRead(String hasRead) {
            this.hasRead = hasRead;
        }

        public String getNoRead() {
            return noRead;
        }

        public void setNoRead(String noRead) {
            this.noRead = noRead;
        }

        public String getHaveRemind() {
            return haveRemind;
        }

        public void setHaveRemind(String haveRemind) {
            this.haveRemind = haveRemind;
        }

        public String getImgurl() {
            return imgurl;
        }

        public void setImgurl(String imgurl) {
            this.imgurl = imgurl;
        }

        public String getViewUrl() {
            return viewUrl;
        }

        public void setViewUrl(String viewUrl) {
            this.viewUrl = viewUrl;
        }

    }
}
