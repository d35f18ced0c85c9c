/*
 * Carries a reply to one online ask. The fixed target picks the operation, and type and askKey
 * come through the constructor.
 */
package cn.renvetia.model.protocol.servicecenter;

/**
 * Adds a reply of the given type to an online ask.
 */
public class ServiceAskAddReplyRequest extends ServiceBaseRequest {

    private String target = "addAskReply";
    /**
     * type is passed through unchanged; this class checks it against no allowed values.
     */
    private String type;
    private String askKey;
    private String content;

    /**
     * type and askKey are given at construction, but content is left null until setContent, so a
     * caller sets it before sending.
     */
    public ServiceAskAddReplyRequest(String type, String askKey) {
        this.type = type;
        this.askKey = askKey;
    }

    public String getTarget() {
        return target;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getAskKey() {
        return askKey;
    }

    public void setAskKey(String askKey) {
        this.askKey = askKey;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
