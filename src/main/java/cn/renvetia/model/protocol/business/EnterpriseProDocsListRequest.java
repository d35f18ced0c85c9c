/*
 * Adds three filter fields to BaseListRequest for the document list: class type, intention id and
 * project type. Each is a string that its setter stores and its getter returns unchanged, and each
 * stays null until set.
 */
package cn.renvetia.model.protocol.business;

import cn.renvetia.model.protocol.base.BaseListRequest;

/**
 * Description: 企业档案列表请求 API
 */

public class EnterpriseProDocsListRequest extends BaseListRequest {

    /**
     * getNameSpace returns this literal, which matches the class name.
     */
    public final static String NAMESPACE = "EnterpriseProDocsListRequest";

    private String classType;
    private String intentionId;
    private String projectType;

    public String getNameSpace() {
        return NAMESPACE;
    }


    public String getClassType() {
        return this.classType;
    }

    public String getIntentionId() {
        return this.intentionId;
    }

    public String getProjectType() {
        return this.projectType;
    }

    public void setClassType(String classType) {
        this.classType = classType;
    }

    public void setIntentionId(String intentionId) {
        this.intentionId = intentionId;
    }

    public void setProjectType(String projectType) {
        this.projectType = projectType;
    }
}
