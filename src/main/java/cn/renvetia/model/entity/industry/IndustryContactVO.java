/*
 * Holds one contact record of seven private String fields with plain getters and setters; nothing
 * is validated or defaulted, so each getter returns null until its setter runs, and unlike several
 * sibling classes access goes only through these methods.
 */
package cn.renvetia.model.entity.industry;

public class IndustryContactVO {
    private String DEPT;
    /**
     * Kept alongside ID with no link between the two in this class; setting one leaves the other
     * unchanged.
     */
    private String EID;
    private String EMAIL;
    private String ID;
    private String MOBILE;
    private String PNAME;
    private String TEL;

    public String getDEPT() {
        return DEPT;
    }

    public String getEID() {
        return EID;
    }

    public String getEMAIL() {
        return EMAIL;
    }

    public String getID() {
        return ID;
    }

    public String getMOBILE() {
        return MOBILE;
    }

    public String getPNAME() {
        return PNAME;
    }

    public String getTEL() {
        return TEL;
    }

    public void setDEPT(String DEPT) {
        this.DEPT = DEPT;
    }

    public void setEID(String EID) {
        this.EID = EID;
    }

    public void setEMAIL(String EMAIL) {
        this.EMAIL = EMAIL;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public void setMOBILE(String MOBILE) {
        this.MOBILE = MOBILE;
    }

    public void setPNAME(String PNAME) {
        this.PNAME = PNAME;
    }

    public void setTEL(String TEL) {
        this.TEL = TEL;
    }

}
