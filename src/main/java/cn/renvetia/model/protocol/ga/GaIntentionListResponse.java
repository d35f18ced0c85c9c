/*
 * Response model for the intention list: GaBaseResponse fields plus ListBean rows. Each row holds
 * eleven public string fields with matching accessors, including a reUrl.
 */
package cn.renvetia.model.protocol.ga;

import java.util.List;

public class GaIntentionListResponse extends GaBaseResponse {
    /**
     * Null until assigned; guard against both null and an empty list before iterating.
     */
    public List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Unlike the ZCLC and ZCPC rows, these field names are lowercase, and they mix the coded names
     * zir03 and zir21 with plain names.
     */
    public static class ListBean {

        public String zir03;
        public String investment;
        public String dyntime;
        public String manager;
        public String id;
        public String zir21;
        public String worktype;
        /**
         * Kept as a String, so ordering rows by this value compares text unless the caller parses
         * it first.
         */
        public String applyDate;
        public String milestoneName;
        public String reUrl;
        /**
         * A String, not a boolean, so callers compare its text rather than testing it directly.
         */
        public String isFollow;
        public String getZir03() {
            return zir03;
        }

        public String getInvestment() {
            return investment;
        }

        public String getDyntime() {
            return dyntime;
        }

        public String getManager() {
            return manager;
        }

        public String getId() {
            return id;
        }

        public String getZir21() {
            return zir21;
        }

        public String getReUrl() {
            return reUrl;
        }

        public String getIsFollow() {
            return isFollow;
        }

        public String getWorktype() {
            return worktype;
        }

        public String getApplyDate() {
            return applyDate;
        }

        public String getMilestoneName() {
            return milestoneName;
        }

        /**
         * The parameter is capitalized as Zir03, but it still assigns the lowercase zir03 field.
         */
        public void setZir03(String Zir03) {
            this.zir03 = Zir03;
        }

        public void setInvestment(String investment) {
            this.investment = investment;
        }

        public void setDyntime(String dyntime) {
            this.dyntime = dyntime;
        }

        public void setManager(String manager) {
            this.manager = manager;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setZir21(String zir21) {
            this.zir21 = zir21;
        }

        public void setReUrl(String reUrl) {
            this.reUrl = reUrl;
        }

        public void setIsFollow(String isFollow) {
            this.isFollow = isFollow;
        }

        public void setWorktype(String worktype) {
            this.worktype = worktype;
        }

        public void setApplyDate(String applyDate) {
            this.applyDate = applyDate;
        }

        public void setMilestoneName(String milestoneName) {
            this.milestoneName = milestoneName;
        }
    }
}
