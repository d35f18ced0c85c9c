/*
 * Read-only pair with no setters or constructor; only direct field writes can fill it.
 */
package cn.renvetia.model.entity.business;

/**
 * 跟进方式: id and name.
 */
public class BusinessTrackTypeVO {
    private String methodId;
    private String methodName;

    public String getMethodId() {
        return methodId;
    }

    public String getMethodName() {
        return methodName;
    }
}
