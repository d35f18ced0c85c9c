/*
 * List request whose target defaults to "getMainEnterpriseList". It filters by type, year and
 * searchKey, each a String left null until its setter runs.
 */
package cn.renvetia.model.protocol.industry;

/**
 * 主体企业 list
 */

public class IndustrytMainEnterpriseListRequest extends IndustryBaseListRequest {

    /**
     * THISIN and THISOUT are the string constants offered for setType. The setter stores whatever
     * String it receives without comparing it against them.
     */
    public static final String THISIN = "thisin";
    public static final String THISOUT = "thisout";

    private String type;// 年度
    private String year;// 年份
    private String searchKey;
    private String target = "getMainEnterpriseList";

    public String getSearchKey() {
        return searchKey;
    }

    public String getTarget() {
        return target;
    }

    public String getType() {
        return type;
    }

    public String getYear() {
        return year;
    }

    public void setSearchKey(String searchKey) {
        this.searchKey = searchKey;
    }

    public void setTarget(String target) {
        this.target = target;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setYear(String year) {
        this.year = year;
    }
}
