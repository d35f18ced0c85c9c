/*
 * Pairs a risk level's code with its display name, and stores both as strings.
 */
package cn.renvetia.model.entity.business;

/**
 * 风险级别的实体类
 */

public class BusinessRiskLevelVO {

    private String refId;//风险码
    private String refName;//风险名称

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
