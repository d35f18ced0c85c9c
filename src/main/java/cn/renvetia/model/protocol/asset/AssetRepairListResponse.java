package cn.renvetia.model.protocol.asset;

import java.util.List;

/**
 * One page of asset repair records.
 */
public class AssetRepairListResponse extends AssetBaseResponse {

    public List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * A repair record; the cost is text as the server sends it.
     */
    public static class ListBean {
        public String assetId;
        public String assetName;
        public String applyDate;
        public String servicePrice;

        public String getAssetId() {
            return assetId;
        }

        public String getAssetName() {
            return assetName;
        }

        public String getApplyDate() {
            return applyDate;
        }

        public String getServicePrice() {
            return servicePrice;
        }
    }
}
