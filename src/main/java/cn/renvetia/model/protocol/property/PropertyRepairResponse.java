/*
 * Carries a list of ListBean rows. Each row has String fields for address, content, evaluation,
 * status, key, time and user, some in uppercase and some in camel case, plus a nodeUser list of
 * ListBeanChile entries. ListBeanChile is declared on the outer class rather than inside ListBean,
 * so it is referenced as PropertyRepairResponse.ListBeanChile. Unlike the other beans here, its
 * fields are private and are reached only through its getter and setter pairs.
 */
package cn.renvetia.model.protocol.property;

import java.util.List;

public class PropertyRepairResponse extends PropertyBaseResponse {



    public List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Both casings sit side by side, so each field must be read by its exact name. For example,
     * the accessors are getADDRESS and getIsSent, each following its field's spelling.
     */
    public static class ListBean {
        public String ADDRESS;
        public String CONTENT;
        public String EVALUATE;
        public String redirectUrl;
        public String STATUS;
        public String MASTERKEY;
        public String viewParams;
        public String isSent;
        public String title;
        public String FINATIME;
        public String USERNAME;
        /**
         * May be null or empty; each element carries only a userId and a username.
         */
        public List<ListBeanChile> nodeUser;

        public String getADDRESS() {
            return ADDRESS;
        }

        public String getCONTENT() {
            return CONTENT;
        }

        public String getEVALUATE() {
            return EVALUATE;
        }

        public String getRedirectUrl() {
            return redirectUrl;
        }

        public String getSTATUS() {
            return STATUS;
        }

        public String getMASTERKEY() {
            return MASTERKEY;
        }

        public String getViewParams() {
            return viewParams;
        }

        public String getIsSent() {
            return isSent;
        }

        public String getTitle() {
            return title;
        }

        public String getFINATIME() {
            return FINATIME;
        }

        public String getUSERNAME() {
            return USERNAME;
        }

        public List<ListBeanChile> getNodeUser() {
            return nodeUser;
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

        public void setRedirectUrl(String redirectUrl) {
            this.redirectUrl = redirectUrl;
        }

        public void setSTATUS(String STATUS) {
            this.STATUS = STATUS;
        }

        public void setMASTERKEY(String MASTERKEY) {
            this.MASTERKEY = MASTERKEY;
        }

        public void setViewParams(String viewParams) {
            this.viewParams = viewParams;
        }

        public void setIsSent(String isSent) {
            this.isSent = isSent;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setFINATIME(String FINATIME) {
            this.FINATIME = FINATIME;
        }

        public void setUSERNAME(String USERNAME) {
            this.USERNAME = USERNAME;
        }

        public void setNodeUser(List<ListBeanChile> nodeUser) {
            this.nodeUser = nodeUser;
        }
    }
        /**
         * Static, so instances are built without an enclosing PropertyRepairResponse object.
         */
        public static  class ListBeanChile {

        /**
         * Private, unlike the other bean fields in this file, so code outside the class reads and
         * writes them only through the accessors below.
         */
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
}
