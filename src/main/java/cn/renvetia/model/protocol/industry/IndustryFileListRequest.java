/*
 * Paged industry request for files. eid picks the enterprise, type picks the file type and key
 * gives a filter text; all are sent as Strings beside the fixed target.
 */
package cn.renvetia.model.protocol.industry;

/**
 * Files of one enterprise of one type, filtered by key.
 */
public class IndustryFileListRequest extends IndustryBaseListRequest {

    private String target = "getEnterpriseFileList";
    private String eid;
    private String type;
    /**
     * Defaults to null, like eid and type, until its setter runs.
     */
    private String key;

    public String getTarget() {
        return target;
    }

    public void setTarget(String target) {
        this.target = target;
    }

    public String getEid() {
        return eid;
    }

    public void setEid(String eid) {
        this.eid = eid;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }
}
