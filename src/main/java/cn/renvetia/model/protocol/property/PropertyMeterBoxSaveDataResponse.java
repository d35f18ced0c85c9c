/*
 * Holds the reply to a save as one DetailBean with two strings, isSave and information. detail is
 * null until assigned.
 */
package cn.renvetia.model.protocol.property;

public class PropertyMeterBoxSaveDataResponse extends PropertyBaseResponse {

    public DetailBean detail;

    public DetailBean getDetail() {
        return detail;
    }

    public void setDetail(DetailBean detail) {
        this.detail = detail;
    }

    public static class DetailBean {
        /**
         * isSave is a String, not a boolean, so callers compare its text. A missing value reads as
         * null rather than false.
         */
        public String isSave;
        public String information;

        public String getIsSave() {
            return isSave;
        }

        public void setIsSave(String isSave) {
            this.isSave = isSave;
        }

        public String getInformation() {
            return information;
        }

        public void setInformation(String information) {
            this.information = information;
        }
    }
}
