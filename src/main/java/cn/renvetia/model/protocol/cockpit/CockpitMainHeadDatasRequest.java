package cn.renvetia.model.protocol.cockpit;

import cn.telvobex.feep.core.network.request.RequestContent;

/**
 * Cockpit home figures: park, industry, intention, property and project views.
 */
public class CockpitMainHeadDatasRequest extends RequestContent {
    /**
     * Cockpit module namespace, named like the investment module's "ZhyqZsyzManageResponse".
     */
    public static final String NAMESPACE = "ZhyqCockpitManageResponse";

    private String target = "getCockpitMainHeadDatas";

    @Override
    public String getNameSpace() {
        return NAMESPACE;
    }

    public String getTarget() {
        return target;
    }

    public void setTarget(String target) {
        this.target = target;
    }
}
