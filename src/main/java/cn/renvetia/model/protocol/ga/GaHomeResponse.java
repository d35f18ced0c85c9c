/*
 * Response for the home dashboard: GaBaseResponse fields plus one DetailBean of string counts.
 * Twelve of those counts follow the same period-by-stage grid as the TYPE constants in
 * GaHomeListRequest. Four more count pending applications by kind. The class only carries values
 * and derives none of them.
 */
package cn.renvetia.model.protocol.ga;

public class GaHomeResponse extends GaBaseResponse {


    /**
     * This is a single object, not a list, and it stays null until set, so check it before reading
     * any count.
     */
    public DetailBean detail;

    public DetailBean getDetail() {
        return detail;
    }

    public void setDetail(DetailBean detail) {
        this.detail = detail;
    }

    /**
     * All sixteen values are Strings, so each count must be parsed before arithmetic, and null or
     * non-numeric text must be handled.
     */
    public static class DetailBean {
        /**
         * The first twelve fields run period within stage: month, year and total for intention,
         * then the same for doing, sign and done.
         */
        public String thisMonthIntention; // 本月意向个数
        public String thisYearIntention; // 本年意向个数
        public String totalIntention; // 累计意向个数
        public String thisMonthDoing; // 本月在谈个数
        public String thisYearDoing; // 本年在谈个数
        public String totalDoing; // 累计在谈个数
        public String thisMonthSign; // 本月签约个数
        public String thisYearSign; // 本年签约个数
        public String totalSign; // 累计签约个数
        /**
         * Spelled thisMontDone, without the h its siblings have; the getter and setter keep that
         * spelling, and anything binding by name must match it exactly.
         */
        public String thisMontDone; // 本月履约
        public String thisYearDone; // 本年履约
        public String totalDone; // 累计履约
        /**
         * These four application counts form a separate group from the period-by-stage grid above
         * and carry no period prefix.
         */
        public String intentionApply; // 意向申请
        public String contactApply; // 接洽申请
        public String signApply; // 签约申请
        public String changeApply; // 变更申请

        public String getChangeApply() {
            return changeApply;
        }

        public String getContactApply() {
            return contactApply;
        }

        public String getIntentionApply() {
            return intentionApply;
        }

        public String getSignApply() {
            return signApply;
        }

        /**
         * Returns the field under its misspelled name, so renaming the field would also require
         * changing this getter and setThisMontDone together.
         */
        public String getThisMontDone() {
            return thisMontDone;
        }

        public String getThisMonthDoing() {
            return thisMonthDoing;
        }

        public String getThisMonthIntention() {
            return thisMonthIntention;
        }

        public String getThisMonthSign() {
            return thisMonthSign;
        }

        public String getThisYearDoing() {
            return thisYearDoing;
        }

        public String getThisYearDone() {
            return thisYearDone;
        }

        public String getThisYearIntention() {
            return thisYearIntention;
        }

        public String getThisYearSign() {
            return thisYearSign;
        }

        public String getTotalDoing() {
            return totalDoing;
        }

        public String getTotalDone() {
            return totalDone;
        }

        public String getTotalIntention() {
            return totalIntention;
        }

        public String getTotalSign() {
            return totalSign;
        }

        public void setChangeApply(String changeApply) {
            this.changeApply = changeApply;
        }

        public void setContactApply(String contactApply) {
            this.contactApply = contactApply;
        }

        public void setIntentionApply(String intentionApply) {
            this.intentionApply = intentionApply;
        }

        public void setSignApply(String signApply) {
            this.signApply = signApply;
        }

        public void setThisMontDone(String thisMontDone) {
            this.thisMontDone = thisMontDone;
        }

        public void setThisMonthDoing(String thisMonthDoing) {
            this.thisMonthDoing = thisMonthDoing;
        }

        public void setThisMonthIntention(String thisMonthIntention) {
            this.thisMonthIntention = thisMonthIntention;
        }

        public void setThisMonthSign(String thisMonthSign) {
            this.thisMonthSign = thisMonthSign;
        }

        public void setThisYearDoing(String thisYearDoing) {
            this.thisYearDoing = thisYearDoing;
        }

        public void setThisYearDone(String thisYearDone) {
            this.thisYearDone = thisYearDone;
        }

        public void setThisYearIntention(String thisYearIntention) {
            this.thisYearIntention = thisYearIntention;
        }

        public void setThisYearSign(String thisYearSign) {
            this.thisYearSign = thisYearSign;
        }

        public void setTotalDoing(String totalDoing) {
            this.totalDoing = totalDoing;
        }

        public void setTotalDone(String totalDone) {
            this.totalDone = totalDone;
        }

        public void setTotalIntention(String totalIntention) {
            this.totalIntention = totalIntention;
        }

        public void setTotalSign(String totalSign) {
            this.totalSign = totalSign;
        }
    }
}
