/*
 * Request for procurement chart data. It extends AssetBaseRequest, adds a date string, and carries
 * a target name that starts at a fixed default and can be replaced through setTarget.
 */
package cn.renvetia.model.protocol.asset;

/*采购来源*/
public class AssetBuyAnalyseRequest extends AssetBaseRequest {

    private String target = "getAssetProcurementChartsDatas";

    /**
     * datestr is free text with no format check here, and it stays null until setDatestr is
     * called.
     */
    private String datestr;

    public String getDatestr(){
        return datestr;
    }

    public String getTarget(){
        return target;
    }

    public void setDatestr(String datestr){
        this.datestr = datestr;
    }

    public void setTarget(String target){
        this.target = target;
    }
}
