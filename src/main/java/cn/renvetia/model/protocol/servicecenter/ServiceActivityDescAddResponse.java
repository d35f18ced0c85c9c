/*
 * Holds the server's answer to a supplement save: one detail object with a success flag and a
 * message, read through getDetail.
 */
package cn.renvetia.model.protocol.servicecenter;


/**
 * Outcome of saving an activity supplement.
 */
public class ServiceActivityDescAddResponse extends ServiceBaseResponse {

    public DetailBean detail;

    public DetailBean getDetail() {
        return detail;
    }

    public void setDetail(DetailBean detail) {
        this.detail = detail;
    }

    /** The outcome: isSuccess is "SUCCESS" when the server took it. */
    public static class DetailBean {

        /**
         * isSuccess is a String, not a boolean, so a caller checks it by comparing text. A null
         * detail or null isSuccess gives nothing to compare, and the caller must guard against it.
         */
        public String isSuccess;
        public String information;

        public String getIsSuccess() {
            return isSuccess;
        }

        public void setIsSuccess(String isSuccess) {
            this.isSuccess = isSuccess;
        }

        public String getInformation() {
            return information;
        }

        public void setInformation(String information) {
            this.information = information;
        }

    }
}
