/*
 * Response for an asset's detail header: a DetailBean with the asset's identity, type, status and
 * value, plus test, service and shift counts, an isFixed flag, and a HaveDatas flag with a
 * message. All values are strings the caller must parse; the sample shows counts of 10, 48 and 12
 * and a value of 12915.0.
 */
package cn.renvetia.model.protocol.asset;

public class AssetDetailHeadResponse extends AssetBaseResponse {

    public DetailBean detail;

    public DetailBean getDetail(){
        return detail;
    }

    public void setDetail(DetailBean detail){
        this.detail = detail;
    }


    public static class DetailBean {
        /**
         * testCount : 10
         * HaveDatas : 1
         * assetStatus : 损坏
         * assetName : 调速阀
         * masterKey : 1185f94a-2495-3ff7-7167-417105fbcba5
         * assetNo : 1001160625000483
         * assetValue : 12915.0
         * assetType : 器件
         * information :
         * isFixed : 0
         * serviceCount : 48
         * shiftCount : 12
         */

        public String testCount;
        /**
         * HaveDatas keeps the payload key's capital H and holds a string flag such as "1".
         */
        public String HaveDatas;
        public String assetStatus;
        public String assetName;
        public String masterKey;
        /**
         * assetNo has 16 digits in the sample, more than an int holds, so keep it a string or use
         * long.
         */
        public String assetNo;
        /**
         * assetValue is a decimal string. Double.parseDouble("12915.0") gives 12915.0, while an
         * empty or null value throws.
         */
        public String assetValue;
        public String assetType;
        public String information;
        /**
         * isFixed is a string flag, "0" in the sample. Compare it with equals, since == on strings
         * checks identity, not content.
         */
        public String isFixed;
        /**
         * serviceCount, shiftCount and testCount are counts in string form. Integer.parseInt("48")
         * gives 48, while an empty or null value throws NumberFormatException.
         */
        public String serviceCount;
        public String shiftCount;

        public String getAssetName(){
            return assetName;
        }

        public String getAssetNo(){
            return assetNo;
        }

        public String getAssetStatus(){
            return assetStatus;
        }

        public String getAssetType(){
            return assetType;
        }

        public String getAssetValue(){
            return assetValue;
        }

        public String getHaveDatas(){
            return HaveDatas;
        }

        public String getInformation(){
            return information;
        }

        public String getIsFixed(){
            return isFixed;
        }

        public String getMasterKey(){
            return masterKey;
        }

        public String getServiceCount(){
            return serviceCount;
        }

        public String getShiftCount(){
            return shiftCount;
        }

        public String getTestCount(){
            return testCount;
        }

        public void setAssetName(String assetName){
            this.assetName = assetName;
        }

        public void setAssetNo(String assetNo){
            this.assetNo = assetNo;
        }

        public void setAssetStatus(String assetStatus){
            this.assetStatus = assetStatus;
        }

        public void setAssetType(String assetType){
            this.assetType = assetType;
        }

        public void setAssetValue(String assetValue){
            this.assetValue = assetValue;
        }

        public void setHaveDatas(String HaveDatas){
            this.HaveDatas = HaveDatas;
        }

        public void setInformation(String information){
            this.information = information;
        }

        public void setIsFixed(String isFixed){
            this.isFixed = isFixed;
        }

        public void setMasterKey(String masterKey){
            this.masterKey = masterKey;
        }

        public void setServiceCount(String serviceCount){
            this.serviceCount = serviceCount;
        }

        public void setShiftCount(String shiftCount){
            this.shiftCount = shiftCount;
        }

        public void setTestCount(String testCount){
            this.testCount = testCount;
        }
    }
}
