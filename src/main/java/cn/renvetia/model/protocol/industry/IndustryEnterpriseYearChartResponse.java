/*
 * Industry reply with one detail wrapper holding years-in-park chart data; detail is public and
 * null until set.
 */
package cn.renvetia.model.protocol.industry;

import cn.renvetia.model.entity.industry.IndustryEnterpriseYearChartWrapVO;

/**
 * Enterprises grouped by their years in the park.
 */
public class IndustryEnterpriseYearChartResponse extends IndustryBaseResponse {

    public IndustryEnterpriseYearChartWrapVO detail;

    public IndustryEnterpriseYearChartWrapVO getDetail() {
        return detail;
    }

    public void setDetail(IndustryEnterpriseYearChartWrapVO detail) {
        this.detail = detail;
    }
}
