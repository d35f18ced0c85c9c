/*
 * Request for a project's basic information. It carries projectType and intentionId, both null
 * until set, while target and function default to fixed names that the setters can override.
 */
package cn.renvetia.model.protocol.ga;

public class GaProjectBaseInfoRequest extends GaBaseRequest {
    private String projectType;
    /**
     * No default is given, so it stays null until setIntentionId is called.
     */
    private String intentionId;

    private String target = "enterpriseProjectBasicInfoImpl";
    private String function = "getProjectBasicInfo";

    public String getFunction() {
        return function;
    }

    public String getIntentionId() {
        return intentionId;
    }

    public String getProjectType() {
        return projectType;
    }

    public String getTarget() {
        return target;
    }

    public void setFunction(String function) {
        this.function = function;
    }

    public void setIntentionId(String intentionId) {
        this.intentionId = intentionId;
    }

    public void setProjectType(String projectType) {
        this.projectType = projectType;
    }

    public void setTarget(String target) {
        this.target = target;
    }
}
