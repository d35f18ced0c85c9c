/*
 * Response model for a contract-change list: GaBaseResponse fields plus ListBean rows, each
 * holding ZCLC-coded strings and a reUrl. Its row matches GaSignListResponse field for field, but
 * the two nested classes are separate types.
 */
package cn.renvetia.model.protocol.ga;

import java.util.List;

public class GaContractChangeListResponse extends GaBaseResponse {

    public List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Each setter takes a lowercase parameter and assigns it to the uppercase field. The public
     * field names keep their uppercase spelling, which anything binding by name must match.
     */
    public static class ListBean {

        public String ZCLC08;
        public String ZCLC02;
        /**
         * This _VAL field is stored apart from ZCLC02; setting one never updates the other.
         */
        public String ZCLC02_VAL;
        public String ZCLC03;
        public String ZCLC00;
        public String reUrl;

        public String getReUrl() {
            return reUrl;
        }

        public String getZCLC00() {
            return ZCLC00;
        }

        public String getZCLC02() {
            return ZCLC02;
        }

        public String getZCLC02_VAL() {
            return ZCLC02_VAL;
        }

        public String getZCLC03() {
            return ZCLC03;
        }

        public String getZCLC08() {
            return ZCLC08;
        }

        public void setReUrl(String reUrl) {
            this.reUrl = reUrl;
        }

        public void setZCLC00(String zclc00) {
            this.ZCLC00 = zclc00;
        }

        public void setZCLC02(String zclc02) {
            this.ZCLC02 = zclc02;
        }

        public void setZCLC02_VAL(String zclc02_VAL) {
            this.ZCLC02_VAL = zclc02_VAL;
        }

        public void setZCLC03(String zclc03) {
            this.ZCLC03 = zclc03;
        }

        public void setZCLC08(String zclc08) {
            this.ZCLC08 = zclc08;
        }
    }
}
