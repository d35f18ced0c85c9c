/*
 * Holds the basic info reply for one project: its identity, name, type, source, property,
 * milestone, manager, input and update details, a follow flag, image fields and per-method track
 * counts. All values are strings except trackCountsList, so dates, flags and counts reach callers
 * unparsed. Most fields are public and can be set directly, bypassing the setters;
 * projectXingzhiIcon alone is private. TrackCountsListBean gives each track method an id, a name
 * and a count, and the response keeps a list of them next to a separate total.
 */
package cn.renvetia.model.protocol.business;

import cn.telvobex.feep.core.network.request.ResponseContent;

import java.util.List;

/**
 * Description: 商机基础信息响应 API
 */

public class EnterpriseProjectBasicInfoResponse extends ResponseContent {
    /**
     * Public fields default to null, and the getters return them as they are without substituting
     * defaults.
     */
    public String dyntime;
    public String enterPark;
    public String industryType;
    public String inputDate;
    public String inputUser;
    /**
     * isFollow is a string, not a boolean, so callers compare its text rather than testing it
     * directly.
     */
    public String isFollow;
    public String managerName;
    public String milestoneId;
    public String milestoneName;
    public String projectId;
    public String projectName;
    public String projectProperty;
    public String projectSource;
    public String projectType;
    /**
     * This is the only private field here, so its setter is the single way code outside this class
     * can change it.
     */
    private String projectXingzhiIcon;
    /**
     * The list is stored by reference, so the setter shares the caller's list and later changes to
     * it show through the getter.
     */
    public List<TrackCountsListBean> trackCountsList;
    /**
     * trackCountsTotal is not computed from trackCountsList. Nothing here adds up the per-method
     * counts, so the two can differ.
     */
    public String trackCountsTotal;
    public String typeImage;
    public String updateDate;

    public String getDyntime() {
        return this.dyntime;
    }

    public String getEnterPark() {
        return this.enterPark;
    }

    public String getIndustryType() {
        return this.industryType;
    }

    public String getInputDate() {
        return this.inputDate;
    }

    public String getInputUser() {
        return this.inputUser;
    }

    public String getIsFollow() {
        return this.isFollow;
    }

    public String getManagerName() {
        return this.managerName;
    }

    public String getMilestoneId() {
        return this.milestoneId;
    }

    public String getMilestoneName() {
        return this.milestoneName;
    }

    public String getProjectId() {
        return this.projectId;
    }

    public String getProjectName() {
        return this.projectName;
    }

    public String getProjectProperty() {
        return this.projectProperty;
    }

    public String getProjectSource() {
        return this.projectSource;
    }

    public String getProjectType() {
        return this.projectType;
    }

    public String getProjectXingzhiIcon() {
        return this.projectXingzhiIcon;
    }

    public List<TrackCountsListBean> getTrackCountsList() {
        return this.trackCountsList;
    }

    public String getTrackCountsTotal() {
        return this.trackCountsTotal;
    }

    public String getTypeImage() {
        return this.typeImage;
    }

    public String getUpdateDate() {
        return this.updateDate;
    }

    public void setDyntime(String dyntime) {
        this.dyntime = dyntime;
    }

    public void setEnterPark(String enterPark) {
        this.enterPark = enterPark;
    }

    public void setIndustryType(String industryType) {
        this.industryType = industryType;
    }

    public void setInputDate(String inputDate) {
        this.inputDate = inputDate;
    }

    public void setInputUser(String inputUser) {
        this.inputUser = inputUser;
    }

    public void setIsFollow(String isFollow) {
        this.isFollow = isFollow;
    }

    public void setManagerName(String managerName) {
        this.managerName = managerName;
    }

    public void setMilestoneId(String milestoneId) {
        this.milestoneId = milestoneId;
    }

    public void setMilestoneName(String milestoneName) {
        this.milestoneName = milestoneName;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public void setProjectProperty(String projectProperty) {
        this.projectProperty = projectProperty;
    }

    public void setProjectSource(String projectSource) {
        this.projectSource = projectSource;
    }

    public void setProjectType(String projectType) {
        this.projectType = projectType;
    }

    public void setProjectXingzhiIcon(String projectXingzhiIcon) {
        this.projectXingzhiIcon = projectXingzhiIcon;
    }

    public void setTrackCountsList(List<TrackCountsListBean> trackCountsList) {
        this.trackCountsList = trackCountsList;
    }

    public void setTrackCountsTotal(String trackCountsTotal) {
        this.trackCountsTotal = trackCountsTotal;
    }

    public void setTypeImage(String typeImage) {
        this.typeImage = typeImage;
    }

    public void setUpdateDate(String updateDate) {
        this.updateDate = updateDate;
    }

    /**
     * The class is static, so instances can be built on their own, without a response object,
     * before being put into trackCountsList.
     */
    public static class TrackCountsListBean {
        /**
         * methodCounts is a string, so summing counts requires parsing each one, and a null or
         * non-numeric entry would fail at that point.
         */
        public String methodCounts;
        public String methodId;
        public String methodName;

        public String getMethodCounts() {
            return this.methodCounts;
        }

        public String getMethodId() {
            return this.methodId;
        }

        public String getMethodName() {
            return this.methodName;
        }

        public void setMethodCounts(String methodCounts) {
            this.methodCounts = methodCounts;
        }

        public void setMethodId(String methodId) {
            this.methodId = methodId;
        }

        public void setMethodName(String methodName) {
            this.methodName = methodName;
        }
    }
}
