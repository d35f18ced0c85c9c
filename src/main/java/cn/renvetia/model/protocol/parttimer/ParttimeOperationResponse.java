/*
 * Extends ParttimerBaseResponse with a DetailBean that holds two String results.
 */
package cn.renvetia.model.protocol.parttimer;

public class ParttimeOperationResponse extends ParttimerBaseResponse {

    /**
     * Public as well as wrapped by accessors, so callers can read or replace detail directly. It
     * is null until something sets it.
     */
    public DetailBean detail;

    public DetailBean getDetail() {
        return detail;
    }

    public void setDetail(DetailBean detail) {
        this.detail = detail;
    }

    public static class DetailBean {

        public String information;
        /**
         * The field name starts with a capital C. setChangeSuccess assigns it without this.
         * because the parameter name differs in case, and the value is text rather than a boolean.
         */
        public String ChangeSuccess;

        public String getChangeSuccess() {
            return ChangeSuccess;
        }

        public String getInformation() {
            return information;
        }

        public void setChangeSuccess(String changeSuccess) {
            ChangeSuccess = changeSuccess;
        }

        public void setInformation(String information) {
            this.information = information;
        }
    }
}
