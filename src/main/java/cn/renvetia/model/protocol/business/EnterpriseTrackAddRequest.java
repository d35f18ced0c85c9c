/*
 * Carries the fields for saving a follow-up record against an intention, and requestType selects
 * between adding and editing. getNameSpace returns the class's own name, and every other member is
 * a plain accessor with no defaults or null handling.
 */
package cn.renvetia.model.protocol.business;

import cn.telvobex.feep.core.network.request.RequestContent;

public class EnterpriseTrackAddRequest extends RequestContent {

    /**
     * This is the value callers pass to setRequestType when adding; no constant is defined for
     * editing, so that value must be passed as a literal.
     */
    public static final String ADD = "0";
    public static final String NAMESPACE = "EnterpriseTrackAddRequest";

    /**
     * Getters return null for fields that were never set, unlike EnterpriseToolsAddRequest, whose
     * getters map null to an empty string.
     */
    private String intentionId;//意向id
    private String projectType;//是否为项目  1项目
    /**
     * The class has no constructor that sets this, so each caller must call setRequestType,
     * passing ADD for a new record.
     */
    private String requestType;//0新增 1修改
    private String trackAttaId;//跟进记录附件ID
    private String trackContent;//跟进记录内容
    private String trackId;//跟进记录ID
    private String trackMember;//跟进人员
    private String trackPlace;//跟进记录地址
    private String trackType;//跟进记录类型

    public String getIntentionId() {
        return intentionId;
    }

    public String getProjectType() {
        return projectType;
    }

    public String getRequestType() {
        return requestType;
    }

    public String getTrackAttaId() {
        return trackAttaId;
    }

    public String getTrackContent() {
        return trackContent;
    }

    public String getTrackId() {
        return trackId;
    }

    public String getTrackMember() {
        return trackMember;
    }

    public String getTrackPlace() {
        return trackPlace;
    }

    public String getTrackType() {
        return trackType;
    }

    public void setIntentionId(String intentionId) {
        this.intentionId = intentionId;
    }

    public void setProjectType(String projectType) {
        this.projectType = projectType;
    }

    public void setRequestType(String requestType) {
        this.requestType = requestType;
    }

    public void setTrackAttaId(String trackAttaId) {
        this.trackAttaId = trackAttaId;
    }

    public void setTrackContent(String trackContent) {
        this.trackContent = trackContent;
    }

    public void setTrackId(String trackId) {
        this.trackId = trackId;
    }

    public void setTrackMember(String trackMember) {
        this.trackMember = trackMember;
    }

    public void setTrackPlace(String trackPlace) {
        this.trackPlace = trackPlace;
    }

    public void setTrackType(String trackType) {
        this.trackType = trackType;
    }

    @Override
    public String getNameSpace() {
        return NAMESPACE;
    }
}
