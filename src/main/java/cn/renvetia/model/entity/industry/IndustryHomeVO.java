/*
 * Holds ten string values as a mutable bean. Each value can be reached directly, because every
 * field is public, or through its matching getter and setter. No method reads or changes anything
 * beyond its own field, so the fields share no state and need no call order. Each field reads as
 * null until something assigns it.
 */
package cn.renvetia.model.entity.industry;

public class IndustryHomeVO {
    /**
     * All values, the counts included, are kept as strings, so no number parsing or range check
     * happens here; a caller that needs arithmetic must parse them itself and deal with null or
     * non-numeric text.
     */
    public String inParkCount;
    public String outputValueYearOnYear;
    public String outputValueTrend;
    public String thisYearCount;
    public String yearOnYear;
    public String yearOnYearTrend;
    public String exitParkCount;
    public String outputValueThisYear;
    public String exitParkYearOnYear;
    public String exitParkTrend;

    /**
     * The getters and setters below pass values straight through with no validation, so a null
     * that is set is returned unchanged.
     */
    public String getExitParkCount() {
        return exitParkCount;
    }

    public String getExitParkTrend() {
        return exitParkTrend;
    }

    public String getExitParkYearOnYear() {
        return exitParkYearOnYear;
    }

    public String getInParkCount() {
        return inParkCount;
    }

    public String getOutputValueThisYear() {
        return outputValueThisYear;
    }

    public String getOutputValueTrend() {
        return outputValueTrend;
    }

    public String getOutputValueYearOnYear() {
        return outputValueYearOnYear;
    }

    public String getThisYearCount() {
        return thisYearCount;
    }

    public String getYearOnYear() {
        return yearOnYear;
    }

    public String getYearOnYearTrend() {
        return yearOnYearTrend;
    }

    public void setExitParkCount(String exitParkCount) {
        this.exitParkCount = exitParkCount;
    }

    public void setExitParkTrend(String exitParkTrend) {
        this.exitParkTrend = exitParkTrend;
    }

    public void setExitParkYearOnYear(String exitParkYearOnYear) {
        this.exitParkYearOnYear = exitParkYearOnYear;
    }

    public void setInParkCount(String inParkCount) {
        this.inParkCount = inParkCount;
    }

    public void setOutputValueThisYear(String outputValueThisYear) {
        this.outputValueThisYear = outputValueThisYear;
    }

    public void setOutputValueTrend(String outputValueTrend) {
        this.outputValueTrend = outputValueTrend;
    }

    public void setOutputValueYearOnYear(String outputValueYearOnYear) {
        this.outputValueYearOnYear = outputValueYearOnYear;
    }

    public void setThisYearCount(String thisYearCount) {
        this.thisYearCount = thisYearCount;
    }

    public void setYearOnYear(String yearOnYear) {
        this.yearOnYear = yearOnYear;
    }

    public void setYearOnYearTrend(String yearOnYearTrend) {
        this.yearOnYearTrend = yearOnYearTrend;
    }
}
