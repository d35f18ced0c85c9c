/*
 * Builds the process request from a ticket id, content and attachment GUID passed to the only
 * constructor, in ServiceBaseRequest's namespace; target is fixed and has no setter.
 */
package cn.renvetia.model.protocol.servicecenter;

/**
 * Sends the processing result of a ticket; its photos go up under the attachment GUID.
 */
public class CustomerServiceProcessRequest extends ServiceBaseRequest {

    private String target = "processCustomerService";
    private String id;
    private String content;
    /**
     * Passed through as given; nothing here checks that it is non-null or that it matches an
     * upload.
     */
    private String attachmentGuid;

    /**
     * Arguments go in declared order, id, content, then attachmentGuid. All three are Strings, so
     * a swapped call still compiles.
     */
    public CustomerServiceProcessRequest(String id, String content, String attachmentGuid) {
        this.id = id;
        this.content = content;
        this.attachmentGuid = attachmentGuid;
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

    public String getAttachmentGuid() {
        return attachmentGuid;
    }

    public void setAttachmentGuid(String attachmentGuid) {
        this.attachmentGuid = attachmentGuid;
    }
}
