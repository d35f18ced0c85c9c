/*
 * Holds one follow-up summary as eight private String properties with plain getters and setters
 * and no validation, all null until set.
 */
package cn.renvetia.model.entity.business;

public class FollowUpVO {
    /**
     * contactNo and contactUser are stored as given, with no format check on the number.
     */
    private String contactNo;
    private String contactUser;
    private String industryType;
    /**
     * intentionId, milestone, projectName, projectType and industryType share names with fields of
     * BusinessTrackVO, but this class holds its own values with no link to that type.
     */
    private String intentionId;
    private String milestone;
    private String projectName;
    private String projectType;
    /**
     * trackCounts is text; callers that compare or add counts must parse it and cope with null or
     * non-numeric values.
     */
    private String trackCounts;

    public String getContactNo() {
        return contactNo;
    }

    public String getContactUser() {
        return contactUser;
    }

    public String getIndustryType() {
        return industryType;
    }

    public String getIntentionId() {
        return intentionId;
    }

    public String getMilestone() {
        return milestone;
    }

    public String getProjectName() {
        return projectName;
    }

    public String getProjectType() {
        return projectType;
    }

    public String getTrackCounts() {
        return trackCounts;
    }

    public void setContactNo(String contactNo) {
        this.contactNo = contactNo;
    }

    public void setContactUser(String contactUser) {
        this.contactUser = contactUser;
    }

    public void setIndustryType(String industryType) {
        this.industryType = industryType;
    }

    public void setIntentionId(String intentionId) {
        this.intentionId = intentionId;
    }

    public void setMilestone(String milestone) {
        this.milestone = milestone;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public void setProjectType(String projectType) {
        this.projectType = projectType;
    }

    public void setTrackCounts(String trackCounts) {
        this.trackCounts = trackCounts;
    }
}
