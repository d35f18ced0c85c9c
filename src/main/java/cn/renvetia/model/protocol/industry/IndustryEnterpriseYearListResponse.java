/*
 * Industry reply listing enterprises with their years in the park, one IndustryEnterpriseYearVO
 * per row; the list is null until set.
 */
package cn.renvetia.model.protocol.industry;

import cn.renvetia.model.entity.industry.IndustryEnterpriseYearVO;
import java.util.List;

/**
 * Enterprises with their years in the park.
 */
public class IndustryEnterpriseYearListResponse extends IndustryBaseResponse {

    public List<IndustryEnterpriseYearVO> list;

    public List<IndustryEnterpriseYearVO> getList() {
        return list;
    }

    public void setList(List<IndustryEnterpriseYearVO> list) {
        this.list = list;
    }
}
