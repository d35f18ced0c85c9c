/*
 * Wraps a delete reply in one nested detail object that holds information and isSuccess strings.
 */
package cn.renvetia.model.protocol.property;

public class PropertyAmmeterDeleteResponse extends PropertyBaseResponse {

    /**
     * Public as well as reachable through getDetail and setDetail, so code may assign it directly
     * and bypass the setter.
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
         * A string, not a boolean, so any check must compare text, and it is null when never set
         * because nothing gives it a default.
         */
        public String isSuccess;

        public String getInformation() {
            return information;
        }

        public void setInformation(String information) {
            this.information = information;
        }

        public String getIsSuccess() {
            return isSuccess;
        }

        public void setIsSuccess(String isSuccess) {
            this.isSuccess = isSuccess;
        }
    }
}
