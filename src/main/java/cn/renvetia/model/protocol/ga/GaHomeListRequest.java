/*
 * Paged request for the project overview lists. The view_type field names which list is wanted,
 * and the class offers twelve TYPE constants as values for it. The target and function fields
 * default to fixed service and method names, which the setters may replace.
 */
package cn.renvetia.model.protocol.ga;

public class GaHomeListRequest extends GaBaseListRequest {
    /**
     * Each constant is the prefix 项目总览_ followed by a period (本月, 本年, 累计) and a stage (意向, 在谈, 签约,
     * 履约). Four stages times three periods gives the twelve values.
     */
    public static final String TYPE_1 = "项目总览_本月意向"; // 本月意向
    public static final String TYPE_2 = "项目总览_本年意向"; // 本年意向
    public static final String TYPE_3 = "项目总览_累计意向"; // 累计意向
    public static final String TYPE_4 = "项目总览_本月在谈"; // 本月在谈
    public static final String TYPE_5 = "项目总览_本年在谈"; // 本年在谈
    public static final String TYPE_6 = "项目总览_累计在谈"; // 累计在谈
    public static final String TYPE_7 = "项目总览_本月签约"; // 本月签约
    public static final String TYPE_8 = "项目总览_本年签约"; // 本年签约
    public static final String TYPE_9 = "项目总览_累计签约"; // 累计签约
    public static final String TYPE_10 = "项目总览_本月履约"; // 本月履约
    public static final String TYPE_11 = "项目总览_本年履约"; // 本年履约
    public static final String TYPE_12 = "项目总览_累计履约"; // 累计履约

    private String target = "clientEnterpriseService";
    private String function = "getMainPageViewListDatas";
    /**
     * Defaults to an empty string rather than null, so getView_type returns null only if a caller
     * has set null.
     */
    private String view_type = "";

    public String getFunction() {
        return function;
    }

    public String getTarget() {
        return target;
    }

    public String getView_type() {
        return view_type;
    }

    public void setFunction(String function) {
        this.function = function;
    }

    public void setTarget(String target) {
        this.target = target;
    }

    public void setView_type(String view_type) {
        this.view_type = view_type;
    }
}
