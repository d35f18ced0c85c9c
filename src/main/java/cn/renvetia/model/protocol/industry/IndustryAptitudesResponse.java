/*
 * Industry reply whose detail object holds the qualification counts of one enterprise; detail is
 * public and reachable directly or through its accessors.
 */
package cn.renvetia.model.protocol.industry;

import cn.renvetia.model.entity.industry.IndustryAptitudesVO;

/**
 * Qualification counts of one enterprise.
 */
public class IndustryAptitudesResponse extends IndustryBaseResponse {

    public IndustryAptitudesVO detail;

    public IndustryAptitudesVO getDetail() {
        return detail;
    }

    public void setDetail(IndustryAptitudesVO detail) {
        this.detail = detail;
    }
}
