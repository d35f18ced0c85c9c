/*
 * Holds a summary reply as one nested detail object with fourteen string fields named for counts,
 * areas, rates, and month and year figures. Each field is public and also has a getter and setter,
 * so it can be read or written either way. No value is computed here: no rate is derived from
 * areas and no total is summed, so every figure is exactly the text that was set.
 */
package cn.renvetia.model.protocol.property;

public class PropertyMainResponse extends PropertyBaseResponse {

    public DetailBean detail;

    public DetailBean getDetail() {
        return detail;
    }

    public void setDetail(DetailBean detail) {
        this.detail = detail;
    }

    /**
     * All fields start null, and a getter returns null for any field that was never set, so
     * callers must guard before parsing.
     */
    public static class DetailBean {

        public String thisMonthCon;
        /**
         * Rates are strings, so whether they are fractions or percentages, and with what
         * precision, is decided by whoever sets them; nothing here converts them.
         */
        public String nowLeaseRate;
        public String allCount;
        /**
         * Each area field is stored separately and none is derived from another, so any agreement
         * between them is up to the setter.
         */
        public String allCountArea;
        public String lastMonthEnd;
        public String notLeaseRate;
        public String lastMonthCon;
        /**
         * thisYearOutSumTb and thisYearOutSum are independent strings, so either may be null while
         * the other is set.
         */
        public String thisYearOutSumTb;
        public String thisYearInSum;
        public String thisYearOutSum;
        public String nowLeaseArea;
        public String notLeaseArea;
        public String thisYearInSumTb;
        public String thisMonthEnd;

        public String getThisMonthCon() {
            return thisMonthCon;
        }

        public void setThisMonthCon(String thisMonthCon) {
            this.thisMonthCon = thisMonthCon;
        }

        public String getNowLeaseRate() {
            return nowLeaseRate;
        }

        public void setNowLeaseRate(String nowLeaseRate) {
            this.nowLeaseRate = nowLeaseRate;
        }

        public String getAllCount() {
            return allCount;
        }

        public void setAllCount(String allCount) {
            this.allCount = allCount;
        }

        public String getAllCountArea() {
            return allCountArea;
        }

        public void setAllCountArea(String allCountArea) {
            this.allCountArea = allCountArea;
        }

        public String getLastMonthEnd() {
            return lastMonthEnd;
        }

        public void setLastMonthEnd(String lastMonthEnd) {
            this.lastMonthEnd = lastMonthEnd;
        }

        public String getNotLeaseRate() {
            return notLeaseRate;
        }

        public void setNotLeaseRate(String notLeaseRate) {
            this.notLeaseRate = notLeaseRate;
        }

        public String getLastMonthCon() {
            return lastMonthCon;
        }

        public void setLastMonthCon(String lastMonthCon) {
            this.lastMonthCon = lastMonthCon;
        }

        public String getThisYearOutSumTb() {
            return thisYearOutSumTb;
        }

        public void setThisYearOutSumTb(String thisYearOutSumTb) {
            this.thisYearOutSumTb = thisYearOutSumTb;
        }

        public String getThisYearInSum() {
            return thisYearInSum;
        }

        public void setThisYearInSum(String thisYearInSum) {
            this.thisYearInSum = thisYearInSum;
        }

        public String getThisYearOutSum() {
            return thisYearOutSum;
        }

        public void setThisYearOutSum(String thisYearOutSum) {
            this.thisYearOutSum = thisYearOutSum;
        }

        public String getNowLeaseArea() {
            return nowLeaseArea;
        }

        public void setNowLeaseArea(String nowLeaseArea) {
            this.nowLeaseArea = nowLeaseArea;
        }

        public String getNotLeaseArea() {
            return notLeaseArea;
        }

        public void setNotLeaseArea(String notLeaseArea) {
            this.notLeaseArea = notLeaseArea;
        }

        public String getThisYearInSumTb() {
            return thisYearInSumTb;
        }

        public void setThisYearInSumTb(String thisYearInSumTb) {
            this.thisYearInSumTb = thisYearInSumTb;
        }

        public String getThisMonthEnd() {
            return thisMonthEnd;
        }

        public void setThisMonthEnd(String thisMonthEnd) {
            this.thisMonthEnd = thisMonthEnd;
        }
    }
}
