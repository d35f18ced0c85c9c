/*
 * Request carrying one assetid, with target defaulting to "saveAssetStocktake".
 */
package cn.renvetia.model.protocol.asset;

public class AssetStocktakeRequest extends AssetBaseRequest {
    private String target = "saveAssetStocktake";
    private String assetid;

    /**
     * As the only constructor it removes the implicit no-argument one, so every instance is built
     * with an assetid, which may still be null.
     */
    public AssetStocktakeRequest(String assetid) {
        this.assetid = assetid;
    }

    public String getAssetid() {
        return assetid;
    }

    public String getTarget() {
        return target;
    }

    public void setAssetid(String assetid) {
        this.assetid = assetid;
    }

    public void setTarget(String target) {
        this.target = target;
    }
}
