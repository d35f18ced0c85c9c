/*
 * Asks for the people who joined one activity, as a paged list request whose namespace comes from
 * ServiceBaseListRequest.
 */
package cn.renvetia.model.protocol.servicecenter;

/**
 * The people who joined a park activity.
 */
public class ServiceActivityPersonRequest extends ServiceBaseListRequest {

    private String target = "getActivityJoinUserDatas";
    private String activityKey;

    /**
     * The only constructor takes the activity key, so each instance is built with one, possibly
     * null.
     */
    public ServiceActivityPersonRequest(String activityKey) {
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
