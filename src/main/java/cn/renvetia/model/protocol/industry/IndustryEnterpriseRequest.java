/*
 * List request with target defaulting to "getEnterpriseList" and three optional filters:
 * searchKey, isExitPark and iType. Each filter is a plain String that stays null until its setter
 * runs, and none of them is checked here.
 */
package cn.renvetia.model.protocol.industry;

/**
 * 企业列表
 */

public class IndustryEnterpriseRequest extends IndustryBaseListRequest {

    private String target = "getEnterpriseList";

    /**
     * INPARK and EXITPARK are the two string values offered for setIsExitPark. The setter itself
     * accepts any String without comparing it against them.
     */
    public final static String INPARK = "0";
    public final static String EXITPARK = "1";

    private String searchKey;
    private String isExitPark;
    private String iType;

    public String getIsExitPark() {
        return isExitPark;
    }

    public String getSearchKey() {
        return searchKey;
    }

    public String getTarget() {
        return target;
    }

    public String getiType() {
        return iType;
    }

    public void setIsExitPark(String isExitPark) {
        this.isExitPark = isExitPark;
    }

    public void setSearchKey(String searchKey) {
        this.searchKey = searchKey;
    }

    public void setTarget(String target) {
        this.target = target;
    }

    public void setiType(String iType) {
        this.iType = iType;
    }
}
