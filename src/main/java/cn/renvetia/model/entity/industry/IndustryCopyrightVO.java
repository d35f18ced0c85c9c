package cn.renvetia.model.entity.industry;

public class IndustryCopyrightVO {
    public String EMPOWER_DATE;
    public String EMPOWER_ORG;
    public String ID;
    public String PRODUCT_NAME;
    public String RECORD_NO;
    /**
     * Starts false, and only setLast or a direct write changes it. The final entry of a list must
     * be flagged explicitly.
     */
    public boolean isLast = false;

    public String getEMPOWER_DATE() {
        return EMPOWER_DATE;
    }

    public String getEMPOWER_ORG() {
        return EMPOWER_ORG;
    }

    public String getID() {
        return ID;
    }

    public String getPRODUCT_NAME() {
        return PRODUCT_NAME;
    }

    public String getRECORD_NO() {
        return RECORD_NO;
    }

    public boolean isLast() {
        return isLast;
    }

    public void setEMPOWER_DATE(String EMPOWER_DATE) {
        this.EMPOWER_DATE = EMPOWER_DATE;
    }

    public void setEMPOWER_ORG(String EMPOWER_ORG) {
        this.EMPOWER_ORG = EMPOWER_ORG;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    /**
     * Named setLast to pair with isLast(), since the field itself is called isLast.
     */
    public void setLast(boolean last) {
        isLast = last;
    }

    public void setPRODUCT_NAME(String PRODUCT_NAME) {
        this.PRODUCT_NAME = PRODUCT_NAME;
    }

    public void setRECORD_NO(String RECORD_NO) {
        this.RECORD_NO = RECORD_NO;
    }
}
