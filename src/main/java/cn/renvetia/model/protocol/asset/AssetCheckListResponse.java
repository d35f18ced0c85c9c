/*
 * One page of asset check records, as a list of ListBean rows. Each row holds the asset id, name,
 * apply date, check price and result.
 */
package cn.renvetia.model.protocol.asset;

import java.util.List;

/**
 * One page of asset check records.
 */
public class AssetCheckListResponse extends AssetBaseResponse {

    /**
     * Public and settable. It is null until the reply fills it or setList is called, so check it
     * before iterating.
     */
    public List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * A check record; all values are text as the server sends them.
     */
    public static class ListBean {
        public String assetId;
        public String assetName;
        public String applyDate;
        /**
         * The price arrives as text, so any sum or comparison needs parsing first.
         */
        public String testPrice;
        public String testResult;

        public String getAssetId() {
            return assetId;
        }

        public String getAssetName() {
            return assetName;
        }

        public String getApplyDate() {
            return applyDate;
        }

        public String getTestPrice() {
            return testPrice;
        }

        public String getTestResult() {
            return testResult;
        }
    }
}
