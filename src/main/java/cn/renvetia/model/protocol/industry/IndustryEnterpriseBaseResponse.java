/*
 * Industry reply carrying one enterprise archive as a single detail object rather than a list;
 * detail is null until it is assigned.
 */
package cn.renvetia.model.protocol.industry;

import cn.renvetia.model.entity.industry.IndustryEnterpriseBaseVO;

/**
 * Archive of one enterprise (registration details and sub-modules).
 */
public class IndustryEnterpriseBaseResponse extends IndustryBaseResponse {

    public IndustryEnterpriseBaseVO detail;

    public IndustryEnterpriseBaseVO getDetail() {
        return detail;
    }

    public void setDetail(IndustryEnterpriseBaseVO detail) {
        this.detail = detail;
    }
}
