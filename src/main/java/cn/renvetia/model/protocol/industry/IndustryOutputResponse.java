package cn.renvetia.model.protocol.industry;

import cn.renvetia.model.entity.industry.IndustryOutputWrapVO;

/**
 * Park output of one year: chart slices and the rows below them.
 */
public class IndustryOutputResponse extends IndustryBaseResponse {

    public IndustryOutputWrapVO detail;

    public IndustryOutputWrapVO getDetail() {
        return detail;
    }

    public void setDetail(IndustryOutputWrapVO detail) {
        this.detail = detail;
    }
}
