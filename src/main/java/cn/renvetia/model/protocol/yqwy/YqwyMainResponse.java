/*
 * Holds a summary response that adds one nested DetailBean of fourteen strings to
 * YqwyBaseResponse. Areas, rates, counts and sums are all text, so the caller must parse them
 * before any arithmetic, comparison or formatting. No field is computed from another: for example,
 * nowLeaseRate and notLeaseRate are stored separately, and nothing here checks that they agree
 * with the area fields. The accessors pass values through unchanged, so fields that are never set
 * read as null.
 */
package cn.renvetia.model.protocol.yqwy;

public class YqwyMainResponse extends YqwyBaseResponse {

    /**
     * Null until set, so callers must check it before reading any figure.
     */
    public DetailBean detail;

    public DetailBean getDetail() {
        return detail;
    }

    public void setDetail(DetailBean detail) {
        this.detail = detail;
    }

    /**
     * The fields are public and also have accessors; the accessors are declared in a different
     * order from the fields, but each pair maps to the field of the same name.
     */
    public static class DetailBean {
        /**
         * Paired with notLeaseArea, but nothing here makes their parsed sum equal allCountArea.
         */
        public String nowLeaseArea;
        public String allCountArea;
        public String notLeaseRate;
        /**
         * A rate arrives as plain text. Double.parseDouble throws on null or on text such as a
         * trailing percent sign, so the caller must guard the parse.
         */
        public String nowLeaseRate;
        public String notLeaseArea;
        public String allCount;
        public String lastMonthCon;
        /**
         * lastMonthCon, lastMonthEnd, thisMonthCon and thisMonthEnd are four separate values, and
         * none is computed from another.
         */
        public String lastMonthEnd;
        public String thisMonthCon;
        public String thisMonthEnd;
        public String thisYearInSum;
        /**
         * Held separately from thisYearInSum; nothing here derives one from the other.
         */
        public String thisYearInSumTb;
        public String thisYearOutSum;
        public String thisYearOutSumTb;

        public String getLastMonthCon() {
            return lastMonthCon;
        }

        public void setLastMonthCon(String lastMonthCon) {
            this.lastMonthCon = lastMonthCon;
        }

        public String getLastMonthEnd() {
            return lastMonthEnd;
        }

        public void setLastMonthEnd(String lastMonthEnd) {
            this.lastMonthEnd = lastMonthEnd;
        }

        public String getThisMonthCon() {
            return thisMonthCon;
        }

        public void setThisMonthCon(String thisMonthCon) {
            this.thisMonthCon = thisMonthCon;
        }

        public String getThisMonthEnd() {
            return thisMonthEnd;
        }

        public void setThisMonthEnd(String thisMonthEnd) {
            this.thisMonthEnd = thisMonthEnd;
        }

        public String getThisYearInSum() {
            return thisYearInSum;
        }

        public void setThisYearInSum(String thisYearInSum) {
            this.thisYearInSum = thisYearInSum;
        }

        public String getThisYearInSumTb() {
            return thisYearInSumTb;
        }

        public void setThisYearInSumTb(String thisYearInSumTb) {
            this.thisYearInSumTb = thisYearInSumTb;
        }

        public String getThisYearOutSum() {
            return thisYearOutSum;
        }

        public void setThisYearOutSum(String thisYearOutSum) {
            this.thisYearOutSum = thisYearOutSum;
        }

        public String getThisYearOutSumTb() {
            return thisYearOutSumTb;
        }

        public void setThisYearOutSumTb(String thisYearOutSumTb) {
            this.thisYearOutSumTb = thisYearOutSumTb;
        }

        public String getNowLeaseArea() {
            return nowLeaseArea;
        }

        public void setNowLeaseArea(String nowLeaseArea) {
            this.nowLeaseArea = nowLeaseArea;
        }

        public String getAllCountArea() {
            return allCountArea;
        }

        public void setAllCountArea(String allCountArea) {
            this.allCountArea = allCountArea;
        }

        public String getNotLeaseRate() {
            return notLeaseRate;
        }

        public void setNotLeaseRate(String notLeaseRate) {
            this.notLeaseRate = notLeaseRate;
        }

        public String getNowLeaseRate() {
            return nowLeaseRate;
        }

        public void setNowLeaseRate(String nowLeaseRate) {
            this.nowLeaseRate = nowLeaseRate;
        }

        public String getNotLeaseArea() {
            return notLeaseArea;
        }

        public void setNotLeaseArea(String notLeaseArea) {
            this.notLeaseArea = notLeaseArea;
        }

        public String getAllCount() {
            return allCount;
        }

        public void setAllCount(String allCount) {
            this.allCount = allCount;
        }
    }
}
