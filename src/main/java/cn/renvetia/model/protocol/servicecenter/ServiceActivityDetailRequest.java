/*
 * Asks for the full detail of one activity by its key. It is a paged list request, so its
 * namespace comes from ServiceBaseListRequest.
 */
package cn.renvetia.model.protocol.servicecenter;

/**
 * One park activity: its supplements, applicants and comments with their replies.
 */
public class ServiceActivityDetailRequest extends ServiceBaseListRequest {

    private String target = "getActivityDetailDatas";
    private String activityKey;

    /**
     * There is no no-argument constructor, so every caller passes an activity key, possibly null.
     * setActivityKey can replace it later.
     */
    public ServiceActivityDetailRequest(String activityKey) {
        this.activityKey = activityKey;
    }

    public String getTarget() {
        return target;
    }

    public String getActivityKey() {
        return activityKey;
    }

    public void setActivityKey(String activityKey) {
        this.activityKey = activityKey;
    }
}
