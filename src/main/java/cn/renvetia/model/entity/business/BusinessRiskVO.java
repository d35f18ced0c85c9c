/*
 * Holds one risk record as eleven private String properties, each reached through a plain getter
 * and setter pair with no checks, conversion or derived values. A new instance has every field
 * null until its setter runs, and setters store null or empty text exactly as given.
 */
package cn.renvetia.model.entity.business;

public class BusinessRiskVO {
    /**
     * Kept as text rather than a number, so a caller that needs arithmetic must parse it and
     * handle null or non-numeric input itself.
     */
    private String attaCounts;
    private String masterKey;
    private String projectType;
    /**
     * recordDate and recordDateShow are stored independently: setting one never updates the other,
     * so a caller changing the date must set both to keep them in step.
     */
    private String recordDate;
    private String recordDateShow;
    private String recordMenId;
    /**
     * recordMenId and recordMenName are likewise unlinked; nothing here checks that the name
     * belongs to the id.
     */
    private String recordMenName;
    private String riskExplain;
    private String riskLevel;
    private String sourceId;
    private String sourceName;

    public String getAttaCounts() {
        return attaCounts;
    }

    public String getMasterKey() {
        return masterKey;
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

    public void setMasterKey(String masterKey) {
        this.masterKey = masterKey;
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
