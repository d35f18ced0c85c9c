/*
 * Paged list request carrying intentionId and projectType, which answers getNameSpace with its
 * NAMESPACE constant; the paging fields and their defaults come from BaseListRequest.
 */
package cn.renvetia.model.protocol.business;

import cn.renvetia.model.protocol.base.BaseListRequest;

/**
 * 申请信息
 */
public class EnterpriseApplyInfoListRequest extends BaseListRequest {
    /**
     * Same text as the simple class name; getNameSpace returns this constant.
     */
    public static final String NAMESPACE = "EnterpriseApplyInfoListRequest";

    /**
     * intentionId : 项目主键
     * projectType : 类型标识 0 -意向招商项目，1-成长孵化项目
     */

    private String intentionId;
    private String projectType;

    public String getIntentionId() {
        return intentionId;
    }

    public String getProjectType() {
        return projectType;
    }

    public void setIntentionId(String intentionId) {
        this.intentionId = intentionId;
    }

    public void setProjectType(String projectType) {
        this.projectType = projectType;
    }

    /**
     * Overrides getNameSpace from RequestContent, so this request reports NAMESPACE instead of any
     * inherited value.
     */
    @Override
    public String getNameSpace() {
        return NAMESPACE;
    }
}
