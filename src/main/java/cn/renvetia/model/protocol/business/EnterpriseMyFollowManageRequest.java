/*
 * Sets or clears a follow on one project: requestType takes FOLLOW or CANCELFOLLOW, intentionId
 * and projectType pick the project, and focusUsers names the user. getNameSpace returns NAMESPACE.
 */
package cn.renvetia.model.protocol.business;

import cn.telvobex.feep.core.network.request.RequestContent;

/**
 * 我的跟进管理
 */
public class EnterpriseMyFollowManageRequest extends RequestContent {
    /**
     * Plain Strings rather than an enum, so comparisons need equals, and setRequestType accepts
     * any value without checking it.
     */
    public static final String FOLLOW = "0";
    public static final String CANCELFOLLOW = "1";

    public static final String NAMESPACE = "EnterpriseMyFollowManageRequest";

    /**
     * intentionId : 项目主键
     * projectType : 类型标识 0 -意向招商项目，1-成长孵化项目
     * requestType : 用户操作标识 0-关注、1-取消关注
     * focusUsers : 当前用户
     */

    private String intentionId;
    private String projectType;
    private String requestType;
    /**
     * Null until set; nothing here fills in a user by default.
     */
    private String focusUsers;

    public String getFocusUsers() {
        return focusUsers;
    }

    public String getIntentionId() {
        return intentionId;
    }

    public String getProjectType() {
        return projectType;
    }

    public String getRequestType() {
        return requestType;
    }

    public void setFocusUsers(String focusUsers) {
        this.focusUsers = focusUsers;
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

    @Override public String getNameSpace() {
        return NAMESPACE;
    }

}
