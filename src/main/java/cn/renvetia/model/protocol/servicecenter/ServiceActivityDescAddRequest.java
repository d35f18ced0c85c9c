/*
 * Carries the request that saves supplement text for one activity. The fixed target picks the
 * operation and the namespace comes from ServiceBaseRequest.
 */
package cn.renvetia.model.protocol.servicecenter;

/**
 * Saves the supplement text of a park activity.
 */
public class ServiceActivityDescAddRequest extends ServiceBaseRequest {

    private String target = "addActivityDesc";
    /**
     * masterKey and content have no constructor, so both stay null until their setters run.
     */
    private String masterKey;
    private String content;

    public String getTarget() {
        return target;
    }

    public String getMasterKey() {
        return masterKey;
    }

    public void setMasterKey(String masterKey) {
        this.masterKey = masterKey;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
