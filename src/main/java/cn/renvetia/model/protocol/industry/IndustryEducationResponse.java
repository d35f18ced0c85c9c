/*
 * Industry reply whose single detail wraps the education breakdown of one enterprise's staff; it
 * is null until set, so guard before reading.
 */
package cn.renvetia.model.protocol.industry;

import cn.renvetia.model.entity.industry.IndustryEducationWrapVO;

/**
 * Staff of one enterprise by education.
 */
public class IndustryEducationResponse extends IndustryBaseResponse {

    public IndustryEducationWrapVO detail;

    public IndustryEducationWrapVO getDetail() {
        return detail;
    }

    public void setDetail(IndustryEducationWrapVO detail) {
        this.detail = detail;
    }
}
