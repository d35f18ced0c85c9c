/*
 * Pairs the yearly chart entries with an overall enterprise total held as a String; the total is
 * set separately, and nothing here sums it from the entries' integer TOTAL values.
 */
package cn.renvetia.model.entity.industry;

import java.util.List;

public class IndustryEnterpriseYearChartWrapVO {
    private List<IndustryEnterpriseYearChartVO> ChartsDatas;
    private String EnterpriseTotal;

    public List<IndustryEnterpriseYearChartVO> getChartsDatas() {
        return ChartsDatas;
    }

    public String getEnterpriseTotal() {
        return EnterpriseTotal;
    }

    public void setChartsDatas(List<IndustryEnterpriseYearChartVO> chartsDatas) {
        ChartsDatas = chartsDatas;
    }

    public void setEnterpriseTotal(String enterpriseTotal) {
        EnterpriseTotal = enterpriseTotal;
    }
}
