/*
 * Holds one row of the project list: a dynamic time, the industry and project types, an intention
 * id, a follow flag, the manager's id and name, the milestone, the project name and two icon
 * strings. All are strings set and read through plain accessors with no derivation, so each field
 * reads null until its setter runs.
 */
package cn.renvetia.model.entity.business;

/**
 * 项目列表
 */

public class BusinessProjectVO {

    private String dynamicTime;//动态时间
    private String industryType;//行业类型
    private String intentionId;
    /**
     * The follow flag is a string, not a boolean, and its values are not checked here.
     */
    private String isFollow;//是否跟进
    /**
     * managerId and managerName are set by separate calls, and nothing here keeps the two
     * consistent with each other.
     */
    private String managerId;
    private String managerName;//管理人名称
    private String milestoneName;//里程碑
    private String projectName;//项目名称
    private String projectType;//项目类型
    /**
     * BusinessMyFollowVO has a field with the same name, but here the setter is spelled
     * setProjectXingzhiIcon.
     */
    private String projectXingzhiIcon;
    private String typeImage;


    public String getDynamicTime() {
        return dynamicTime;
    }

    public String getIndustryType() {
        return industryType;
    }

    public String getIntentionId() {
        return intentionId;
    }

    public String getIsFollow() {
        return isFollow;
    }

    public String getManagerId() {
        return managerId;
    }

    public String getManagerName() {
        return managerName;
    }

    public String getMilestoneName() {
        return milestoneName;
    }

    public String getProjectName() {
        return projectName;
    }

    public String getProjectType() {
        return projectType;
    }

    public String getProjectXingzhiIcon() {
        return projectXingzhiIcon;
    }

    public String getTypeImage() {
        return typeImage;
    }


    public void setDynamicTime(String dynamicTime) {
        this.dynamicTime = dynamicTime;
    }

    public void setIndustryType(String industryType) {
        this.industryType = industryType;
    }

    public void setIntentionId(String intentionId) {
        this.intentionId = intentionId;
    }

    public void setIsFollow(String isFollow) {
        this.isFollow = isFollow;
    }

    public void setManagerId(String managerId) {
        this.managerId = managerId;
    }

    public void setManagerName(String managerName) {
        this.managerName = managerName;
    }

    public void setMilestoneName(String milestoneName) {
        this.milestoneName = milestoneName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public void setProjectType(String projectType) {
        this.projectType = projectType;
    }

    public void setProjectXingzhiIcon(String projectXingzhiIcon) {
        this.projectXingzhiIcon = projectXingzhiIcon;
    }

    public void setTypeImage(String typeImage) {
        this.typeImage = typeImage;
    }
}
