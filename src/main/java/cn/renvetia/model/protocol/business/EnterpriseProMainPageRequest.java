/*
 * Carries an intention id and a project type for the main page request. Both strings are stored
 * and returned unchanged and stay null until set, and getNameSpace returns the NAMESPACE literal.
 */
package cn.renvetia.model.protocol.business;

import cn.telvobex.feep.core.network.request.RequestContent;

/**
 * Description:获取商机详情信息
 */

public class EnterpriseProMainPageRequest extends RequestContent {

    /**
     * A fixed literal equal to the class name.
     */
    public final static String NAMESPACE = "EnterpriseProMainPageRequest";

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
