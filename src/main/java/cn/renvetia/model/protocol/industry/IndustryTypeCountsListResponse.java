package cn.renvetia.model.protocol.industry;

import cn.renvetia.model.entity.industry.IndustryTypeCountsWrapVO;

/**
 * Enterprises above (LISTONE) and below (LISTTWO) the scale line.
 */
public class IndustryTypeCountsListResponse extends IndustryBaseResponse {

    public IndustryTypeCountsWrapVO detail;

    public IndustryTypeCountsWrapVO getDetail() {
        return detail;
    }

    public void setDetail(IndustryTypeCountsWrapVO detail) {
        this.detail = detail;
    }
}
