/*
 * Request for an asset's information card. It extends AssetBaseListRequest, takes the asset's
 * masterkey through its only constructor, and carries a target name with a fixed default that
 * setTarget can replace.
 */
package cn.renvetia.model.protocol.asset;

/*信息卡片*/
public class AssetDetailCardRequest extends AssetBaseListRequest {

    private String target = "getAssetInfoDetailCardsDatas";

    private String masterkey;


    /**
     * Because this constructor is declared, the compiler adds no no-argument constructor, so every
     * caller must supply masterkey.
     */
    public AssetDetailCardRequest(String masterkey){
        this.masterkey = masterkey;
    }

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
