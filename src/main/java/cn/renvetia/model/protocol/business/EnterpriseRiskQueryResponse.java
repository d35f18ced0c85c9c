/*
 * Carries one risk record as a ResponseContent subclass, with public fields that are also
 * reachable through plain getters and setters. Every value except the attachment list is kept as a
 * String, so counts, dates and flags reach callers unparsed. No method checks or converts
 * anything, so each getter returns the field as stored, or null if it was never set.
 */
package cn.renvetia.model.protocol.business;

import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.renvetia.model.entity.business.BusinessFileVO;

import java.util.ArrayList;

public class EnterpriseRiskQueryResponse extends ResponseContent {//响应

    /**
     * The count is a String, and nothing here derives it from attaList's size, so parse it and do
     * not assume it matches the list.
     */
    public String attaCounts;//附件个数
    /**
     * Held by reference: setAttaList stores the caller's list as is and getAttaList hands back
     * that same list, so changes made through either side show in the other.
     */
    public ArrayList<BusinessFileVO> attaList;//附件清单
    public String effectContent;//效果说明
    public String intentionId;//意向id
    public String masterKey;//ID
    public String measure;//处理措施
    public String projectName;//意向项目名称
    /**
     * Kept as a String flag rather than a boolean, and nothing here restricts which values it may
     * take.
     */
    public String projectType;//是否为项目
    /**
     * recordDate and recordDateShow are separate fields that are set independently; no code here
     * derives one from the other.
     */
    public String recordDate;//录入时间
    public String recordDateShow;//录入时间
    public String recordMenId;//录入人员ID
    public String recordMenName;//录入人员姓名
    public String riskExplain;//风险说明
    public String riskLevel;//风险等级
    public String sourceId;//风险来源Id
    public String sourceName;//风险来源

    /**
     * The accessors below only read and write the public fields, so direct field access and the
     * accessors reach the same storage.
     */
    public String getAttaCounts() {
        return attaCounts;
    }

    public ArrayList<BusinessFileVO> getAttaList() {
        return attaList;
    }

    public String getEffectContent() {
        return effectContent;
    }

    public String getIntentionId() {
        return intentionId;
    }

    public String getMasterKey() {
        return masterKey;
    }

    public String getMeasure() {
        return measure;
    }

    public String getProjectName() {
        return projectName;
    }

    public String getProjectType() {
        return projectType;
    }

    public String getRecordDate() {
        return recordDate;
    }

    public String getRecordDateShow() {
        return recordDateShow;
    }

    public String getRecordMenId() {
        return recordMenId;
    }

    public String getRecordMenName() {
        return recordMenName;
    }

    public String getRiskExplain() {
        return riskExplain;
    }

    public String getRiskLevel() {
        return riskLevel;
    }

    public String getSourceId() {
        return sourceId;
    }

    public String getSourceName() {
        return sourceName;
    }

    public void setAttaCounts(String attaCounts) {
        this.attaCounts = attaCounts;
    }

    public void setAttaList(ArrayList<BusinessFileVO> attaList) {
        this.attaList = attaList;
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

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public void setProjectType(String projectType) {
        this.projectType = projectType;
    }

    public void setRecordDate(String recordDate) {
        this.recordDate = recordDate;
    }

    public void setRecordDateShow(String recordDateShow) {
        this.recordDateShow = recordDateShow;
    }

    public void setRecordMenId(String recordMenId) {
        this.recordMenId = recordMenId;
    }

    public void setRecordMenName(String recordMenName) {
        this.recordMenName = recordMenName;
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

    public void setSourceName(String sourceName) {
        this.sourceName = sourceName;
    }
}
