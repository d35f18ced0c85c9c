/*
 * Paged list request carrying intentionId and projectType, with page and perPageNums inherited
 * from BaseListRequest, and getNameSpace answering with NAMESPACE.
 */
package cn.renvetia.model.protocol.business;

import cn.renvetia.model.protocol.base.BaseListRequest;

/**
 * 竞争对手
 */
public class EnterpriseCompetitorListRequest extends BaseListRequest {
    /**
     * Equal to the simple class name; getNameSpace returns this constant.
     */
    public static final String NAMESPACE = "EnterpriseCompetitorListRequest";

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
     * Overrides the RequestContent method so this request reports its own NAMESPACE.
     */
    @Override
    public String getNameSpace() {
        return NAMESPACE;
    }
}
