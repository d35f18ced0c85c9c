package cn.renvetia.model.protocol.watchdog;

/**
 * Paged list of the doors the user may open.
 */
public class WatchDogDoorListRequest extends WatchDogBaseListRequest {

    private String target = "getDoorControlDoorsDatas";

    public String getTarget() {
        return target;
    }

    public void setTarget(String target) {
        this.target = target;
    }
}
