/*
 * Response model for a follow-up list: GaBaseResponse fields plus ListBean rows of ZCPC-coded
 * strings and a reUrl. Two of the coded fields have _VAL companions.
 */
package cn.renvetia.model.protocol.ga;

import java.util.List;

public class GaFollowUpListResponse extends GaBaseResponse {


    /**
     * Null until set, so treat null and an empty list alike before iterating.
     */
    public List<ListBean> list;


    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }


    /**
     * The fields are public and also reachable through accessors. The setters reuse the field
     * names as parameter names, so the this. qualifier is what makes each assignment reach the
     * field.
     */
    public static class ListBean {
        public String ZCPC00;
        public String ZCPC01;
        public String ZCPC01_VAL;
        public String ZCPC24;
        public String ZCPC03;
        public String ZCPC03_VAL;
        /**
         * Each row carries its own reUrl, as the rows of the other ga list responses do.
         */
        public String reUrl;

        public String getReUrl() {
            return reUrl;
        }

        public String getZCPC00() {
            return ZCPC00;
        }

        public String getZCPC01() {
            return ZCPC01;
        }

        public String getZCPC01_VAL() {
            return ZCPC01_VAL;
        }

        public String getZCPC03() {
            return ZCPC03;
        }

        public String getZCPC03_VAL() {
            return ZCPC03_VAL;
        }

        public String getZCPC24() {
            return ZCPC24;
        }

        public void setReUrl(String reUrl) {
            this.reUrl = reUrl;
        }

        public void setZCPC00(String ZCPC00) {
            this.ZCPC00 = ZCPC00;
        }

        public void setZCPC01(String ZCPC01) {
            this.ZCPC01 = ZCPC01;
        }

        public void setZCPC01_VAL(String ZCPC01_VAL) {
            this.ZCPC01_VAL = ZCPC01_VAL;
        }

        public void setZCPC03(String ZCPC03) {
            this.ZCPC03 = ZCPC03;
        }

        public void setZCPC03_VAL(String ZCPC03_VAL) {
            this.ZCPC03_VAL = ZCPC03_VAL;
        }

        public void setZCPC24(String ZCPC24) {
            this.ZCPC24 = ZCPC24;
        }
    }
}
