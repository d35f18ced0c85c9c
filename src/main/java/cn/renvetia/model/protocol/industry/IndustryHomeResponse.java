/*
 * Industry reply with one detail object of home-page figures; guard against a null detail before
 * reading it.
 */
package cn.renvetia.model.protocol.industry;

import cn.renvetia.model.entity.industry.IndustryHomeVO;

/**
 * Industry home figures.
 */
public class IndustryHomeResponse extends IndustryBaseResponse {

    public IndustryHomeVO detail;

    public IndustryHomeVO getDetail() {
        return detail;
    }

    public void setDetail(IndustryHomeVO detail) {
        this.detail = detail;
    }
}
