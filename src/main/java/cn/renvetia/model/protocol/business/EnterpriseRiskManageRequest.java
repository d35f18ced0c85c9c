/*
 * Carries one operation on a risk event. Its ten string fields cover the event text, level,
 * measure, attachment and source ids, the intention id, the project type and an operation code,
 * alongside the namespace literal. The caller chooses the operation with setRequestType, using
 * ADD, DELETE or UPDATE, and fills the fields that operation uses. Setters store what they receive
 * without checks and getters return it, so unset fields stay null.
 */
package cn.renvetia.model.protocol.business;

import cn.telvobex.feep.core.network.request.RequestContent;

/**
 * Description: 风险事件操作请求 API
 */

public class EnterpriseRiskManageRequest extends RequestContent {
    /**
     * This is kept as a literal equal to the class name, so renaming the class does not change
     * what getNameSpace returns.
     */
    public final static String NAMESPACE = "EnterpriseRiskManageRequest";

    private String attachId;
    private String effectContent;
    private String intentionId;
    /**
     * masterKey is stored and returned as an opaque string; this class neither derives nor checks
     * it.
     */
    private String masterKey;
    private String measure;
    private String projectType;
    private String requestType;
    private String riskExplain;
    private String riskLevel;
    private String sourceId;

    public String getNameSpace() {
        return NAMESPACE;
    }

    /**
     * These are the same codes as in the contact request: "0", "1" and "2". Nothing here stops
     * other values from being set.
     */
    public static final String ADD = "0";
    public static final String DELETE = "1";
    public static final String UPDATE = "2";


    public String getAttachId() {
        return this.attachId;
    }

    public String getEffectContent() {
        return this.effectContent;
    }

    public String getIntentionId() {
        return this.intentionId;
    }

    public String getMasterKey() {
        return this.masterKey;
    }

    public String getMeasure() {
        return this.measure;
    }

    public String getProjectType() {
        return this.projectType;
    }

    public String getRequestType() {
        return this.requestType;
    }

    public String getRiskExplain() {
        return this.riskExplain;
    }

    public String getRiskLevel() {
        return this.riskLevel;
    }

    public String getSourceId() {
        return this.sourceId;
    }

    public void setAttachId(String attachId) {
        this.attachId = attachId;
    }

    public void setEffectContent(String effectContent) {
        this.effectContent = effectContent;
    }

    public void setIntentionId(String intentionId) {
        this.intentionId = intentionId;
    }

    public void setMasterKey(String masterKey) {
        this.masterKey = masterKey;
    }

    public void setMeasure(String measure) {
        this.measure = measure;
    }

    public void setProjectType(String projectType) {
        this.projectType = projectType;
    }

    public void setRequestType(String requestType) {
        this.requestType = requestType;
    }

    public void setRiskExplain(String riskExplain) {
        this.riskExplain = riskExplain;
    }

    public void setRiskLevel(String riskLevel) {
        this.riskLevel = riskLevel;
    }

    public void setSourceId(String sourceId) {
        this.sourceId = sourceId;
    }
}
