/*
 * Industry reply whose single detail holds an enterprise's bills in one IndustryPayVO rather than
 * in a list.
 */
package cn.renvetia.model.protocol.industry;

import cn.renvetia.model.entity.industry.IndustryPayVO;

/**
 * Bills of one enterprise.
 */
public class IndustryPayResponse extends IndustryBaseResponse {

    public IndustryPayVO detail;

    public IndustryPayVO getDetail() {
        return detail;
    }

    public void setDetail(IndustryPayVO detail) {
        this.detail = detail;
    }
}
