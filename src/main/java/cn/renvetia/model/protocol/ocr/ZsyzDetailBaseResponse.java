package cn.renvetia.model.protocol.ocr;

/**
 * Business-card answer that only reports success: detail.isSuccess "1", or detail.errorMsg.
 */
public class ZsyzDetailBaseResponse extends ZsyzBaseResponse {
    private Detail detail;

    public Detail getDetail() {
        return detail;
    }

    /** isSuccess "1" when the server did it; errorMsg says why not. */
    public static class Detail {
        private String isSuccess;
        private String errorMsg;

        public String getIsSuccess() {
            return isSuccess;
        }

        public String getErrorMsg() {
            return errorMsg;
        }
    }
}
