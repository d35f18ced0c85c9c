/*
 * Holds a list of ListBean rows, each describing one asset through its identity, type, due and
 * value fields. All ten fields are public Strings with matching getters and setters, so they can
 * be read either way, and none is converted or checked here. Any ordering by dueDays or comparison
 * of assetValue must parse the text first, since "10" sorts before "9" as a string.
 */
package cn.renvetia.model.protocol.asset;

import java.util.List;

public class AssetWarningResponse extends AssetBaseResponse {

    /**
     * Null until set; the setter keeps the given list reference rather than copying it.
     */
    public List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {
        public String assetStatus;
        /**
         * Stored as text, so a missing or non-numeric value only shows up when a caller parses it.
         */
        public String dueDays;
        public String assetNo;
        public String assetName;
        /**
         * A separate field next to assetType; the two are set independently, and nothing here
         * keeps them in step.
         */
        public String assetTypeVal;
        public String dueDate;
        public String assetValue;
        public String masterKey;
        public String isFixed;
        public String assetType;

        public String getAssetName() {
            return assetName;
        }

        public String getAssetNo() {
            return assetNo;
        }

        public String getAssetStatus() {
            return assetStatus;
        }

        public String getAssetType() {
            return assetType;
        }

        public String getAssetTypeVal() {
            return assetTypeVal;
        }

        public String getAssetValue() {
            return assetValue;
        }

        public String getDueDate() {
            return dueDate;
        }

        public String getDueDays() {
            return dueDays;
        }

        public String getIsFixed() {
            return isFixed;
        }

        public String getMasterKey() {
            return masterKey;
        }

        public void setAssetName(String assetName) {
            this.assetName = assetName;
        }

        public void setAssetNo(String assetNo) {
            this.assetNo = assetNo;
        }

        public void setAssetStatus(String assetStatus) {
            this.assetStatus = assetStatus;
        }

        public void setAssetType(String assetType) {
            this.assetType = assetType;
        }

        public void setAssetTypeVal(String assetTypeVal) {
            this.assetTypeVal = assetTypeVal;
        }

        public void setAssetValue(String assetValue) {
            this.assetValue = assetValue;
        }

        public void setDueDate(String dueDate) {
            this.dueDate = dueDate;
        }

        public void setDueDays(String dueDays) {
            this.dueDays = dueDays;
        }

        public void setIsFixed(String isFixed) {
            this.isFixed = isFixed;
        }

        public void setMasterKey(String masterKey) {
            this.masterKey = masterKey;
        }
    }
}
