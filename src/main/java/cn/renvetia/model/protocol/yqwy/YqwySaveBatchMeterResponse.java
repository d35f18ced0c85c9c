/*
 * Models the reply to a batch reading save: detail carries an information message, an isSuccess
 * flag, a successList and a failureList.
 */
package cn.renvetia.model.protocol.yqwy;

import java.util.List;

public class YqwySaveBatchMeterResponse extends YqwyBaseResponse {
    private DetailBean detail;

    public DetailBean getDetail() {
        return detail;
    }

    public void setDetail(DetailBean detail) {
        this.detail = detail;
    }

    public static class DetailBean {
        /**
         * information : 抄表成功！
         * isSuccess : 1
         * successList : []
         * failureList : []
         */

        private String information;
        /**
         * Kept as text, and the sample above shows "1" on success, so compare it as a string.
         * Unlike the single-save reply, these getters do not map null to "".
         */
        private String isSuccess;
        /**
         * Declared with a wildcard element type, so callers get Object elements and must inspect
         * or cast them before use. Both lists read as null when absent.
         */
        private List<?> successList;
        private List<?> failureList;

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

        public List<?> getSuccessList() {
            return successList;
        }

        public void setSuccessList(List<?> successList) {
            this.successList = successList;
        }

        public List<?> getFailureList() {
            return failureList;
        }

        public void setFailureList(List<?> failureList) {
            this.failureList = failureList;
        }
    }
}
