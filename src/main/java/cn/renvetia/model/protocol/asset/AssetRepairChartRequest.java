package cn.renvetia.model.protocol.asset;

/**
 * Repair totals per using department, for the repair pie chart.
 */
public class AssetRepairChartRequest extends AssetBaseRequest {

    private String target = "getAssetRepairChartsDatas";

    public String getTarget() {
        return target;
    }

    public void setTarget(String target) {
        this.target = target;
    }
}
