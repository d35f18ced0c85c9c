/*
 * Request whose target defaults to "getAssetTypeChartsDatas", with a yearstr that stays null until
 * setYearstr is called.
 */
package cn.renvetia.model.protocol.asset;

public class AssetTypeAnalysetRequest extends AssetBaseRequest {
    private String target = "getAssetTypeChartsDatas";
    private String yearstr;

    public String getTarget() {
        return target;
    }

    public String getYearstr() {
        return yearstr;
    }

    public void setTarget(String target) {
        this.target = target;
    }

    public void setYearstr(String yearstr) {
        this.yearstr = yearstr;
    }
}
