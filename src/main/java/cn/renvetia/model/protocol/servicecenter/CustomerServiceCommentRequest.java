/*
 * Builds the reply request from a ticket id and content passed to the constructor, in
 * ServiceBaseRequest's namespace; target is fixed and has no setter.
 */
package cn.renvetia.model.protocol.servicecenter;

/**
 * Adds a reply to a customer-service ticket.
 */
public class CustomerServiceCommentRequest extends ServiceBaseRequest {

    private String target = "addCustomerServiceComment";
    private String id;
    private String content;

    /**
     * The only constructor, so id and content must be supplied up front; the setters can change
     * them later.
     */
    public CustomerServiceCommentRequest(String id, String content) {
        this.id = id;
        this.content = content;
    }

    public String getTarget() {
        return target;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
