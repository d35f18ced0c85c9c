/*
 * Paged request for the milestone classes of one project type. The type is given once, to the
 * constructor, because the class has no setter and no no-argument constructor.
 */
package cn.renvetia.model.protocol.business;

import cn.renvetia.model.protocol.base.BaseListRequest;

/**
 * 项目资料的里程碑 (document classes) of one project type.
 */
public class EnterpriseMilestoneListRequest extends BaseListRequest {
    public static final String NAMESPACE = "EnterpriseMilestoneListRequest";

    private String projectType;

    public EnterpriseMilestoneListRequest(String projectType) {
        this.projectType = projectType;
    }

    @Override
    public String getNameSpace() {
        return NAMESPACE;
    }
}
