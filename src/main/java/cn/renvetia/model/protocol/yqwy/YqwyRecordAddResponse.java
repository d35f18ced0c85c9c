/*
 * Models the reply to a single reading save: detail carries an information message, an isSuccess
 * flag and the saved ReadingValue, all as strings.
 */
package cn.renvetia.model.protocol.yqwy;

public class YqwyRecordAddResponse extends YqwyBaseResponse {
    private DetailBean detail;

    public DetailBean getDetail() {
        return detail;
    }

    public void setDetail(DetailBean detail) {
        this.detail = detail;
    }

    public static class DetailBean {
        /**
         * 信息提示
         */
        public String information;
        /**
         * 是否成功
         */
        public String isSuccess;

        /**
         * 抄表成功的值
         */
        public String ReadingValue;

        /**
         * Each DetailBean getter maps null to "", so callers can show information or compare
         * isSuccess without a null check. detail itself may still be null.
         */
        public String getInformation() {
            return information == null?"":information;
        }

        public String getIsSuccess() {
            return isSuccess == null?"":isSuccess;
        }

        public String getReadingValue() {
            return ReadingValue == null?"":ReadingValue;
        }

        public void setInformation(String information) {
            this.information = information;
        }

        public void setIsSuccess(String isSuccess) {
            this.isSuccess = isSuccess;
        }

        public void setReadingValue(String readingValue) {
            ReadingValue = readingValue;
        }
    }
}
