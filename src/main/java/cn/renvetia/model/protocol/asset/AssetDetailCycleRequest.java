/*
 * Request for an asset's life-cycle events. It extends AssetBaseListRequest with a masterkey and a
 * target name that defaults to a fixed value. It has only the implicit no-argument constructor, so
 * masterkey stays null until setMasterkey is called.
 */
package cn.renvetia.model.protocol.asset;

/*生命周期*/
public class AssetDetailCycleRequest extends AssetBaseListRequest {

    private String target = "getAssetInfoDetailLifeCycleDatas";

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
