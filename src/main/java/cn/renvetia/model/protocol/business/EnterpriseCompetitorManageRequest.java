/*
 * One request type covers adding, deleting and updating a competitor record: requestType selects
 * the operation using the ADD, DELETE or UPDATE constants, and the remaining fields carry the
 * record's data as Strings with no checks here. Unlike the list requests, it extends
 * RequestContent directly, so it has no page or perPageNums fields. getNameSpace returns
 * NAMESPACE.
 */
package cn.renvetia.model.protocol.business;

import cn.telvobex.feep.core.network.request.RequestContent;

/**
 * 竞争对手管理
 */
public class EnterpriseCompetitorManageRequest extends RequestContent {
    /**
     * These are String values, not an enum, so compare them with equals; setRequestType still
     * accepts any other string, because nothing validates it.
     */
    public static final String ADD = "0";
    public static final String DELETE = "1";
    public static final String UPDATE = "2";

    public static final String NAMESPACE = "EnterpriseCompetitorManageRequest";

    /**
     * intentionId : 项目主键
     * masterKey : 主键ID，在用户操作删除或修改的时候传入
     * requestType : 用户操作标识 0-新增、1-删除、2-修改
     * projectType : 类型标识 0 -意向招商项目，1-成长孵化项目
     * companyName : 竞争对手名称
     * competitor : 竞争对手简称
     * currentProgress : 当前进度
     * otherAdvantage : 其他优势
     * otherDisadvantage : 其他劣势
     * solutions : 应对措施
     */

    private String intentionId;
    /**
     * Stays null for ADD; nothing here requires it to be set before a DELETE or UPDATE is sent.
     */
    private String masterKey;
    private String requestType;
    private String projectType;
    /**
     * Each text field from here on is stored exactly as given, with no trimming, length check or
     * null check.
     */
    private String companyName;
    private String competitor;
    private String currentProgress;
    private String otherAdvantage;
    private String otherDisadvantage;
    private String solutions;

    public String getCompanyName() {
        return companyName;
    }

    public String getCompetitor() {
        return competitor;
    }

    public String getCurrentProgress() {
        return currentProgress;
    }

    public String getIntentionId() {
        return intentionId;
    }

    public String getMasterKey() {
        return masterKey;
    }

    public String getOtherAdvantage() {
        return otherAdvantage;
    }

    public String getOtherDisadvantage() {
        return otherDisadvantage;
    }

    public String getProjectType() {
        return projectType;
    }

    public String getRequestType() {
        return requestType;
    }

    public String getSolutions() {
        return solutions;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setCompetitor(String competitor) {
        this.competitor = competitor;
    }

    public void setCurrentProgress(String currentProgress) {
        this.currentProgress = currentProgress;
    }

    public void setIntentionId(String intentionId) {
        this.intentionId = intentionId;
    }

    public void setMasterKey(String masterKey) {
        this.masterKey = masterKey;
    }

    public void setOtherAdvantage(String otherAdvantage) {
        this.otherAdvantage = otherAdvantage;
    }

    public void setOtherDisadvantage(String otherDisadvantage) {
        this.otherDisadvantage = otherDisadvantage;
    }

    public void setProjectType(String projectType) {
        this.projectType = projectType;
    }

    public void setRequestType(String requestType) {
        this.requestType = requestType;
    }

    public void setSolutions(String solutions) {
        this.solutions = solutions;
    }

    /**
     * Returns NAMESPACE, the same text as the class name.
     */
    @Override
    public String getNameSpace() {
        return NAMESPACE;
    }
}
