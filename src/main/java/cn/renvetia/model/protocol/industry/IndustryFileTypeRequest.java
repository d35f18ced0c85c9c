/*
 * Paged industry list request; the fixed target selects the enterprise file types and can be
 * changed through setTarget.
 */
package cn.renvetia.model.protocol.industry;

/**
 * File types of the enterprise archive.
 */
public class IndustryFileTypeRequest extends IndustryBaseListRequest {

    private String target = "getEnterpriseFileType";

    public String getTarget() {
        return target;
    }

    public void setTarget(String target) {
        this.target = target;
    }
}
