/*
 * Holds one award record as public String fields plus an isLast flag; the data fields start null
 * and can be read directly or through the getters.
 */
package cn.renvetia.model.entity.industry;

public class IndustryAwardVO {
    public String AWARD_DATE;
    public String AWARD_NAME;
    public String EMPOWER_ORG;
    public String ID;
    public String SUPPORT_FUND;
    /**
     * Not part of the award data: it defaults to false and changes only through setLast or direct
     * assignment; since the accessors are isLast() and setLast, JavaBeans naming sees a property
     * called "last" rather than "isLast".
     */
    public boolean isLast = false;

    public String getAWARD_DATE() {
        return AWARD_DATE;
    }

    public String getAWARD_NAME() {
        return AWARD_NAME;
    }

    public String getEMPOWER_ORG() {
        return EMPOWER_ORG;
    }

    public String getID() {
        return ID;
    }

    public String getSUPPORT_FUND() {
        return SUPPORT_FUND;
    }

    public boolean isLast() {
        return isLast;
    }

    public void setAWARD_DATE(String AWARD_DATE) {
        this.AWARD_DATE = AWARD_DATE;
    }

    public void setAWARD_NAME(String AWARD_NAME) {
        this.AWARD_NAME = AWARD_NAME;
    }

    public void setEMPOWER_ORG(String EMPOWER_ORG) {
        this.EMPOWER_ORG = EMPOWER_ORG;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public void setLast(boolean last) {
        isLast = last;
    }

    public void setSUPPORT_FUND(String SUPPORT_FUND) {
        this.SUPPORT_FUND = SUPPORT_FUND;
    }
}
