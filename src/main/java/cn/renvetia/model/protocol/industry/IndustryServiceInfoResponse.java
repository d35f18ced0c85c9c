/*
 * Response shape for the service record list: a list of ListBean entries, each holding seven
 * String fields named in upper case. The outer list and the bean fields are all public, so they
 * can be read or assigned directly as well as through the getters and setters, which add no
 * checks. The list is null until it is assigned.
 */
package cn.renvetia.model.protocol.industry;

import java.util.List;

/**
 * 企业 服务记录 response
 */

public class IndustryServiceInfoResponse extends IndustryBaseResponse {

    /**
     * Public as well as exposed through accessors. It is null until assigned, so callers should
     * check it before iterating.
     */
    public List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Static nested, so it can be created without an outer response instance. The accessors keep
     * the upper-case field names as they are, for example getCREATE_TIME.
     */
    public static class ListBean {
        public String CREATE_TIME;
        public String FLOW_STATUS;
        public String FLOW_STATUS_VAL;
        public String FUNCTION_CODE;
        public String MASTER_KEY;
        public String SP_TITLE;
        public String VIEWFORM;

        public String getCREATE_TIME() {
            return CREATE_TIME;
        }

        public String getFLOW_STATUS() {
            return FLOW_STATUS;
        }

        public String getFLOW_STATUS_VAL() {
            return FLOW_STATUS_VAL;
        }

        public String getFUNCTION_CODE() {
            return FUNCTION_CODE;
        }

        public String getMASTER_KEY() {
            return MASTER_KEY;
        }

        public String getSP_TITLE() {
            return SP_TITLE;
        }

        public String getVIEWFORM() {
            return VIEWFORM;
        }

        public void setCREATE_TIME(String CREATE_TIME) {
            this.CREATE_TIME = CREATE_TIME;
        }

        public void setFLOW_STATUS(String FLOW_STATUS) {
            this.FLOW_STATUS = FLOW_STATUS;
        }

        public void setFLOW_STATUS_VAL(String FLOW_STATUS_VAL) {
            this.FLOW_STATUS_VAL = FLOW_STATUS_VAL;
        }

        public void setFUNCTION_CODE(String FUNCTION_CODE) {
            this.FUNCTION_CODE = FUNCTION_CODE;
        }

        public void setMASTER_KEY(String MASTER_KEY) {
            this.MASTER_KEY = MASTER_KEY;
        }

        public void setSP_TITLE(String SP_TITLE) {
            this.SP_TITLE = SP_TITLE;
        }

        public void setVIEWFORM(String VIEWFORM) {
            this.VIEWFORM = VIEWFORM;
        }
    }
}
