/*
 * Adds an intention id and a project type to BaseListRequest for listing focus users. Both are
 * plain strings that stay null until set, and getNameSpace returns the fixed NAMESPACE literal.
 */
package cn.renvetia.model.protocol.business;

import cn.renvetia.model.protocol.base.BaseListRequest;

/**
 * Description: 企业关注人列表请求 API
 */

public class EnterpriseProFocusUserListRequest extends BaseListRequest {

    /**
     * This is literal text, not derived from the class, so a rename keeps it.
     */
    public final static String NAMESPACE = "EnterpriseProFocusUserListRequest";

    private String intentionId;
    private String projectType;

    public String getNameSpace() {
        return NAMESPACE;
    }

    public String getIntentionId() {
        return this.intentionId;
    }

    public String getProjectType() {
        return this.projectType;
    }

    public void setIntentionId(String intentionId) {
        this.intentionId = intentionId;
    }

    public void setProjectType(String projectType) {
        this.projectType = projectType;
    }
}
