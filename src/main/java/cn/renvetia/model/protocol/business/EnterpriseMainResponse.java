/*
 * Flat response of ten public String fields: close and flow, plus monthly and yearly figures for
 * intention and sign, each paired with a matching Trend field. Nothing parses or validates them,
 * so a figure and its trend are read separately, and either may be null on its own.
 */
package cn.renvetia.model.protocol.business;

import cn.telvobex.feep.core.network.request.ResponseContent;

/**
 * Extends ResponseContent directly and has no nested types, so all data sits at the top level
 * rather than under a detail field as in the asset responses.
 */
public class EnterpriseMainResponse extends ResponseContent {

    /**
     * Paired with monthSign; both are plain text, so a caller that sorts or colours by trend must
     * parse this string itself.
     */
    public String monthSignTrend;
    public String yearIntention;
    public String close;
    public String monthIntentionTrend;
    public String flow;
    public String monthSign;
    public String yearIntentionTrend;
    public String monthIntention;
    public String yearSign;
    public String yearSignTrend;

    public String getClose() {
        return close;
    }

    public String getFlow() {
        return flow;
    }

    public String getMonthIntention() {
        return monthIntention;
    }

    public String getMonthIntentionTrend() {
        return monthIntentionTrend;
    }

    public String getMonthSign() {
        return monthSign;
    }

    public String getMonthSignTrend() {
        return monthSignTrend;
    }

    public String getYearIntention() {
        return yearIntention;
    }

    public String getYearIntentionTrend() {
        return yearIntentionTrend;
    }

    public String getYearSign() {
        return yearSign;
    }

    public String getYearSignTrend() {
        return yearSignTrend;
    }

    public void setClose(String close) {
        this.close = close;
    }

    public void setFlow(String flow) {
        this.flow = flow;
    }

    public void setMonthIntention(String monthIntention) {
        this.monthIntention = monthIntention;
    }

    public void setMonthIntentionTrend(String monthIntentionTrend) {
        this.monthIntentionTrend = monthIntentionTrend;
    }

    public void setMonthSign(String monthSign) {
        this.monthSign = monthSign;
    }

    public void setMonthSignTrend(String monthSignTrend) {
        this.monthSignTrend = monthSignTrend;
    }

    public void setYearIntention(String yearIntention) {
        this.yearIntention = yearIntention;
    }

    public void setYearIntentionTrend(String yearIntentionTrend) {
        this.yearIntentionTrend = yearIntentionTrend;
    }

    public void setYearSign(String yearSign) {
        this.yearSign = yearSign;
    }

    public void setYearSignTrend(String yearSignTrend) {
        this.yearSignTrend = yearSignTrend;
    }
}
