/*
 * Requests a list of follow-up records for one intention, adding three filter fields to whatever
 * BaseListRequest supplies.
 */
package cn.renvetia.model.protocol.business;

import cn.renvetia.model.protocol.base.BaseListRequest;

public class EnterpriseTrackInfoListRequest extends BaseListRequest {
    public static final String NAMESPACE = "EnterpriseTrackInfoListRequest";
    private String intentionId;//意向id
    private String projectType;//是否项目
    /**
     * Like the other filters, this field has no default and stays null until its setter is called.
     */
    private String trackMethod;

    public String getIntentionId() {
        return intentionId;
    }

    public String getProjectType() {
        return projectType;
    }

    public String getTrackMethod() {
        return trackMethod;
    }

    public void setIntentionId(String intentionId) {
        this.intentionId = intentionId;
    }

    public void setProjectType(String projectType) {
        this.projectType = projectType;
    }

    public void setTrackMethod(String trackMethod) {
        this.trackMethod = trackMethod;
    }

    /**
     * Returns this class's own name as the namespace, as EnterpriseTrackAddRequest does.
     */
    @Override
    public String getNameSpace() {
        return NAMESPACE;
    }
}
