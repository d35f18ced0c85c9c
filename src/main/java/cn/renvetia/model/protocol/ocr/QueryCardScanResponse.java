/*
 * Holds the reply to a card-scan query: the ZsyzBaseResponse fields plus one Detail whose six
 * fields are all Strings. The code does no parsing, so the counts and the percentage arrive and
 * leave as text. A caller that needs numbers must parse them and handle null or non-numeric text
 * itself.
 */
package cn.renvetia.model.protocol.ocr;

//招商云智
public class QueryCardScanResponse extends ZsyzBaseResponse {

    private Detail detail;

    public Detail getDetail() {
        return detail;
    }

    public void setDetail(Detail detail) {
        this.detail = detail;
    }

    public static class Detail {

        /**
         * getIsSuccess on a String field yields the JavaBeans property isSuccess; an is-prefixed
         * getter would only apply to a boolean.
         */
        private String isSuccess;
        private String key;
        private String noUsed;
        private String percentage;
        private String secret;
        private String used;

        public String getIsSuccess() {
            return isSuccess;
        }

        public String getKey() {
            return key;
        }

        public String getNoUsed() {
            return noUsed;
        }

        public String getPercentage() {
            return percentage;
        }

        public String getSecret() {
            return secret;
        }

        public String getUsed() {
            return used;
        }

        public void setIsSuccess(String isSuccess) {
            this.isSuccess = isSuccess;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public void setNoUsed(String noUsed) {
            this.noUsed = noUsed;
        }

        public void setPercentage(String percentage) {
            this.percentage = percentage;
        }

        public void setSecret(String secret) {
            this.secret = secret;
        }

        public void setUsed(String used) {
            this.used = used;
        }
    }
}
