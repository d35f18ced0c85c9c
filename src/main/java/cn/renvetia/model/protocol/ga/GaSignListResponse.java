/*
 * Response model for the sign list: GaBaseResponse fields plus ListBean rows with the same
 * ZCLC-coded string fields and reUrl as GaContractChangeListResponse. The row is declared as its
 * own nested type, so rows from the two responses cannot be passed in place of each other.
 */
package cn.renvetia.model.protocol.ga;

import java.util.List;

public class GaSignListResponse extends GaBaseResponse {

    public List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * The setters here name their parameters exactly like the fields, so the this. qualifier is
     * what makes each assignment reach the field rather than the parameter.
     */
    public static class ListBean {

        public String ZCLC08;
        public String ZCLC02;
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

        public void setZCLC00(String ZCLC00) {
            this.ZCLC00 = ZCLC00;
        }

        public void setZCLC02(String ZCLC02) {
            this.ZCLC02 = ZCLC02;
        }

        public void setZCLC02_VAL(String ZCLC02_VAL) {
            this.ZCLC02_VAL = ZCLC02_VAL;
        }

        public void setZCLC03(String ZCLC03) {
            this.ZCLC03 = ZCLC03;
        }

        public void setZCLC08(String ZCLC08) {
            this.ZCLC08 = ZCLC08;
        }
    }
}
