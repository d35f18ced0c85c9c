package cn.renvetia.model.protocol.asset;

/**
 * Reply to a stocktake; detail.isSuccess is "YES" when the asset was counted.
 */
public class AssetStocktakeResponse extends AssetBaseResponse {

    public DetailBean detail;

    public DetailBean getDetail() {
        return detail;
    }

    public static class DetailBean {
        public String isSuccess;

        public String getIsSuccess() {
            return isSuccess;
        }
    }
}
