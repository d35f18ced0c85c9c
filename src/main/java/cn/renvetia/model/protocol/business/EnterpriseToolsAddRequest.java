/*
 * Builds a request to add a tool entry, naming the tool type, its attachment id and a preset
 * target operation.
 */
package cn.renvetia.model.protocol.business;

import cn.telvobex.feep.core.network.request.RequestContent;

public class EnterpriseToolsAddRequest extends RequestContent {

    /**
     * getNameSpace returns this value, which is not this class's own name, unlike the track
     * requests in this package.
     */
    public static final String NAMESPACE = "ZhyqZsyzManageResponse";

    /**
     * Preset so callers need not set it; setTarget can replace it.
     */
    private String target = "addInvestmentToolsDatas";
    private String toolsAttaId;
    private String toolsTypeId;

    /**
     * The getters map null to an empty string, so a field that was never set, or was set to null,
     * reads as "" rather than null.
     */
    public String getTarget() {
        return target == null ? "" : target;
    }

    public String getToolsAttaId() {
        return toolsAttaId == null ? "" : toolsAttaId;
    }

    public String getToolsTypeId() {
        return toolsTypeId == null ? "" : toolsTypeId;
    }

    public void setTarget(String target) {
        this.target = target;
    }

    public void setToolsAttaId(String toolsAttaId) {
        this.toolsAttaId = toolsAttaId;
    }

    public void setToolsTypeId(String toolsTypeId) {
        this.toolsTypeId = toolsTypeId;
    }

    @Override
    public String getNameSpace() {
        return NAMESPACE;
    }
}
