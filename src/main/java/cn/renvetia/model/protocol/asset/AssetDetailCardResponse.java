/*
 * Response for an asset's information card: a single DetailBean with the asset's name, numbers,
 * status, value, purchase date, department, location, user, model and key, plus a flag and a
 * message. Every field is a string copied straight through its accessors, so dates and amounts
 * must be parsed by the caller, and any of them may be empty.
 */
package cn.renvetia.model.protocol.asset;

public class AssetDetailCardResponse extends AssetBaseResponse {

    public DetailBean detail;

    public DetailBean getDetail(){
        return detail;
    }

    public void setDetail(DetailBean detail){
        this.detail = detail;
    }


    /**
     * The sample shows normModel as "-" and useUser as empty, so a missing value can arrive either
     * as a placeholder or as an empty string, and neither parses as a number.
     */
    public static class DetailBean {
        /**
         * normModel : -
         * HaveDatas : 1
         * assetStatus : 损坏
         * assetValue : 12915.0
         * buyDate : 1970-01-01
         * useDept : 管理部
         * location : 调速阀-节流阀
         * assetName : 调速阀
         * masterKey : 1185f94a-2495-3ff7-7167-417105fbcba5
         * assetNo : 1001160625000483
         * cardsNo : YCN0008349
         * information :
         * useUser :
         */

        public String normModel;
        /**
         * HaveDatas keeps the capitalised key spelling and holds a string flag such as "1", so
         * compare it with equals rather than ==.
         */
        public String HaveDatas;
        public String assetStatus;
        /**
         * assetValue is a decimal string such as 12915.0. Double.parseDouble accepts that form but
         * throws NumberFormatException on an empty or null value.
         */
        public String assetValue;
        /**
         * buyDate arrives as text in yyyy-MM-dd form in the sample and is not parsed here.
         */
        public String buyDate;
        public String useDept;
        public String location;
        public String assetName;
        /**
         * masterKey has the same name as the masterkey argument taken by the detail requests in
         * this package.
         */
        public String masterKey;
        /**
         * assetNo has 16 digits in the sample, too many for an int, and cardsNo mixes letters and
         * digits, so both must stay strings.
         */
        public String assetNo;
        public String cardsNo;
        public String information;
        public String useUser;

        public String getAssetName(){
            return assetName;
        }

        public String getAssetNo(){
            return assetNo;
        }

        public String getAssetStatus(){
            return assetStatus;
        }

        public String getAssetValue(){
            return assetValue;
        }

        public String getBuyDate(){
            return buyDate;
        }

        public String getCardsNo(){
            return cardsNo;
        }

        public String getHaveDatas(){
            return HaveDatas;
        }

        public String getInformation(){
            return information;
        }

        public String getLocation(){
            return location;
        }

        public String getMasterKey(){
            return masterKey;
        }

        public String getNormModel(){
            return normModel;
        }

        public String getUseDept(){
            return useDept;
        }

        public String getUseUser(){
            return useUser;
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

        public void setAssetValue(String assetValue){
            this.assetValue = assetValue;
        }

        public void setBuyDate(String buyDate){
            this.buyDate = buyDate;
        }

        public void setCardsNo(String cardsNo){
            this.cardsNo = cardsNo;
        }

        public void setHaveDatas(String HaveDatas){
            this.HaveDatas = HaveDatas;
        }

        public void setInformation(String information){
            this.information = information;
        }

        public void setLocation(String location){
            this.location = location;
        }

        public void setMasterKey(String masterKey){
            this.masterKey = masterKey;
        }

        public void setNormModel(String normModel){
            this.normModel = normModel;
        }

        public void setUseDept(String useDept){
            this.useDept = useDept;
        }

        public void setUseUser(String useUser){
            this.useUser = useUser;
        }
    }
}
