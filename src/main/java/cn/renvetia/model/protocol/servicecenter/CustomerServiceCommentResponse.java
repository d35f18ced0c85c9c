/*
 * Carries the reply outcome in a DetailBean that holds returnCode and returnMsg, beside the
 * inherited response fields.
 */
package cn.renvetia.model.protocol.servicecenter;


/**
 * Outcome of a ticket reply ("回复成功" on success).
 */
public class CustomerServiceCommentResponse extends ServiceBaseResponse {

    /**
     * Null until set; read detail before its fields.
     */
    public DetailBean detail;

    public DetailBean getDetail() {
        return detail;
    }

    public void setDetail(DetailBean detail) {
        this.detail = detail;
    }

    /** returnMsg names the outcome. */
    public static class DetailBean {

        /**
         * Kept as text; compare it as a string.
         */
        public String returnCode;
        public String returnMsg;

        public String getReturnCode() {
            return returnCode;
        }

        public void setReturnCode(String returnCode) {
            this.returnCode = returnCode;
        }

        public String getReturnMsg() {
            return returnMsg;
        }

        public void setReturnMsg(String returnMsg) {
            this.returnMsg = returnMsg;
        }

    }
}
