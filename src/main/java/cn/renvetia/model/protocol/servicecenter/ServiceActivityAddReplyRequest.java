package cn.renvetia.model.protocol.servicecenter;

/**
 * Adds a comment, or a reply to the comment whose key is given, to a park activity.
 */
public class ServiceActivityAddReplyRequest extends ServiceBaseRequest {

    private String target = "addActivityReply";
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
