/*
 * Holds three private strings plus an int status, each with a plain getter and setter.
 */
package cn.renvetia.model.entity.industry;

public class IndustryVO {
    public static final int STATUS_NO_CHOOSE = 0;
    public static final int STATUS_CHOOSE = 1;

    private String ID;
    private String NAME;
    private String CODE;

    /**
     * status starts at STATUS_NO_CHOOSE, 0, and setStatus accepts any int, so values other than 0
     * and 1 are stored without any check.
     */
    private int status = STATUS_NO_CHOOSE;

    public String getCODE() {
        return CODE;
    }

    public String getID() {
        return ID;
    }

    public String getNAME() {
        return NAME;
    }

    public int getStatus() {
        return status;
    }

    public void setCODE(String CODE) {
        this.CODE = CODE;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public void setNAME(String NAME) {
        this.NAME = NAME;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
