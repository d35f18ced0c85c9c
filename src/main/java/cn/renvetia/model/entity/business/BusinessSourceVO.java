/*
 * Pairs a refId with a refName as two String properties, both null until set, with no validation
 * or link between them.
 */
package cn.renvetia.model.entity.business;

public class BusinessSourceVO {
    private String refId;
    private String refName;

    public String getRefId() {
        return refId;
    }

    public String getRefName() {
        return refName;
    }

    public void setRefId(String refId) {
        this.refId = refId;
    }

    public void setRefName(String refName) {
        this.refName = refName;
    }
}
