/*
 * Represents a milestone that can be selected, with an id, a name and an integer selection status.
 */
package cn.renvetia.model.entity.business;

/**
 * 里程碑
 */

public class BusinessMilestoneVO {

    public final static int  STATUS_CHOOSE  = 1;
    public final static int  STATUS_NO_CHOOSE = 0;


    private String milestoneId;
    private String milestoneName;
    /**
     * Starts at 0, which equals STATUS_NO_CHOOSE, so a new milestone is unselected. setStatus
     * accepts any int, so keeping it to the two constants is up to callers.
     */
    private int status = 0;

    public String getMilestoneId() {
        return milestoneId;
    }

    public String getMilestoneName() {
        return milestoneName;
    }

    public int getStatus() {
        return status;
    }

    public void setMilestoneId(String milestoneId) {
        this.milestoneId = milestoneId;
    }

    public void setMilestoneName(String milestoneName) {
        this.milestoneName = milestoneName;
    }

    public void setStatus(int status) {
        this.status = status;
    }



}
