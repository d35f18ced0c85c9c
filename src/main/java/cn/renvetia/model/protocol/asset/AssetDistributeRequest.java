/*
 * Request for asset distribution chart data. It extends AssetBaseRequest with a year string and a
 * target name that defaults to a fixed value and can be replaced through setTarget.
 */
package cn.renvetia.model.protocol.asset;

/*分布*/
public class AssetDistributeRequest extends AssetBaseRequest {

    private String target = "getAssetDistributionChartsDatas";
    /**
     * yearstr is free text with no format check here, and it stays null until it is set.
     */
    private String yearstr;

    public String getTarget(){
        return target;
    }

    public String getYearstr(){
        return yearstr;
    }

    public void setTarget(String target){
        this.target = target;
    }

    public void setYearstr(String yearstr){
        this.yearstr = yearstr;
    }
}
