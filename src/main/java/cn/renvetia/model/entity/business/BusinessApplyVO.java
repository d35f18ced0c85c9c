/*
 * Carries one declared project's details as eight strings: a date, a person, a status, descriptive
 * text and the project key. The fields are public, so callers can reach them directly or through
 * the matching getters and setters. Those accessors store and return values unchanged, with no
 * validation or conversion.
 */
package cn.renvetia.model.entity.business;

/**
 * 申报项目VO
 */

public class BusinessApplyVO {

    /**
     * The date is kept as raw text and no format is parsed or checked here, so whatever string is
     * set comes back exactly as given.
     */
    public String applyDate;//申报日期
    public String applyPerson;//申报人
    public String applyStatus;//申报状态
    public String describe;//描述
    /**
     * The identifier is a string, so it is compared and passed on as text, never as a number.
     */
    public String masterKey;//项目ID
    public String projectIntro;//项目简介
    public String projectName;//项目名称
    public String projectType;//项目类型

    public String getApplyDate() {
        return applyDate;
    }

    public String getApplyPerson() {
        return applyPerson;
    }

    public String getApplyStatus() {
        return applyStatus;
    }

    public String getDescribe() {
        return describe;
    }

    public String getMasterKey() {
        return masterKey;
    }

    public String getProjectIntro() {
        return projectIntro;
    }

    public String getProjectName() {
        return projectName;
    }

    public String getProjectType() {
        return projectType;
    }

    public void setApplyDate(String applyDate) {
        this.applyDate = applyDate;
    }

    public void setApplyPerson(String applyPerson) {
        this.applyPerson = applyPerson;
    }

    public void setApplyStatus(String applyStatus) {
        this.applyStatus = applyStatus;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public void setMasterKey(String masterKey) {
        this.masterKey = masterKey;
    }

    public void setProjectIntro(String projectIntro) {
        this.projectIntro = projectIntro;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public void setProjectType(String projectType) {
        this.projectType = projectType;
    }
}
