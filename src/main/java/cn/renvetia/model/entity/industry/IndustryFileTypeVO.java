/*
 * Holds one selectable file type as a name and value pair plus a selection status that starts as
 * STATUS_NO_CHOOSE.
 */
package cn.renvetia.model.entity.industry;

public class IndustryFileTypeVO {
    public static final int STATUS_NO_CHOOSE = 0;
    public static final int STATUS_CHOOSE = 1;
    private String refName;
    private String refValue;
    private int status = STATUS_NO_CHOOSE;

    public String getRefName() {
        return refName;
    }

    public String getRefValue() {
        return refValue;
    }

    public int getStatus() {
        return status;
    }

    public void setRefName(String refName) {
        this.refName = refName;
    }

    public void setRefValue(String refValue) {
        this.refValue = refValue;
    }

    /**
     * Stores any int unchanged; only 0 and 1 have named constants, so other values fall outside
     * both states.
     */
    public void setStatus(int status) {
        this.status = status;
    }
}
