/*
 * Builds a list request that adds a serial-number filter to the inherited list parameters. target
 * starts with a fixed name but its setter can replace it, while serialNo stays null until set.
 */
package cn.renvetia.model.protocol.watchdog;

public class WatchDogOpenRecordRequest extends WatchDogBaseListRequest {
    /**
     * target : getDoorControlOpenDoorsDatas
     * serialNo :
     */

    private String target = "getDoorControlOpenDoorsDatas";
    private String serialNo;

    public String getTarget() {
        return target;
    }

    public void setTarget(String target) {
        this.target = target;
    }

    public String getSerialNo() {
        return serialNo;
    }

    public void setSerialNo(String serialNo) {
        this.serialNo = serialNo;
    }
}
