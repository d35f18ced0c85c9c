/*
 * Plain data holder for one asset: name, number, type, status, value, purchase date, next
 * maintenance date, ID and warning flag. The fields are public, and the setters and getters only
 * copy values, so direct field access and accessor calls behave the same.
 */
package cn.renvetia.model.entity.asset;

/**
 * 资产信息
 */
public class AssetInfoVO {
    /**
     * Every field is a String, including the value, the dates and the warning flag. No parsing or
     * number or date check happens here, and any text is stored as given.
     */
    public String assetName; //资产名称
    public String assetNo; //资产编号
    public String assetType; //资产类别
    public String assetStatus; //资产状态
    public String assetValue; //资产价值
    public String buyDate; //购买日期
    public String nextDate; //下次维修日期
    public String masterKey; //资产id
    /**
     * A String rather than a boolean, so what it means depends on the text the caller puts in.
     */
    public String isWarning; //是否预警


    public void setAssetStatus(String assetStatus) {
        this.assetStatus = assetStatus;
    }

    public void setAssetValue(String assetValue) {
        this.assetValue = assetValue;
    }

    public void setAssetType(String assetType) {
        this.assetType = assetType;
    }

    public void setMasterKey(String masterKey) {
        this.masterKey = masterKey;
    }

    public void setNextDate(String nextDate) {
        this.nextDate = nextDate;
    }

    public void setIsWarning(String isWarning) {
        this.isWarning = isWarning;
    }

    public void setBuyDate(String buyDate) {
        this.buyDate = buyDate;
    }

    public void setAssetNo(String assetNo) {
        this.assetNo = assetNo;
    }

    public void setAssetName(String assetName) {
        this.assetName = assetName;
    }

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

    public String getAssetValue() {
        return assetValue;
    }

    public String getBuyDate() {
        return buyDate;
    }

    public String getIsWarning() {
        return isWarning;
    }

    public String getMasterKey() {
        return masterKey;
    }

    public String getNextDate() {
        return nextDate;
    }
}
