/*
 * Request for an asset's detailed information. It extends AssetBaseListRequest with a masterkey
 * and a target name that defaults to a fixed value. It has only the implicit constructor, so
 * masterkey must be set through setMasterkey.
 */
package cn.renvetia.model.protocol.asset;

/*详细信息*/
public class AssetDetailMessageRequest extends AssetBaseListRequest {

    private String target = "getAssetInfoDetailsDatas";

    private String masterkey;


    public String getMasterkey(){
        return masterkey;
    }

    public String getTarget(){
        return target;
    }

    public void setMasterkey(String masterkey){
        this.masterkey = masterkey;
    }

    public void setTarget(String target){
        this.target = target;
    }
}
