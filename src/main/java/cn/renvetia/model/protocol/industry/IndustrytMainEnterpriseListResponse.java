/*
 * Carries the main enterprises as a list of IndustryEnterpriseVO beside the inherited industry
 * response fields.
 */
package cn.renvetia.model.protocol.industry;

import cn.renvetia.model.entity.industry.IndustryEnterpriseVO;
import java.util.List;

/**
 * Main enterprises of the park.
 */
public class IndustrytMainEnterpriseListResponse extends IndustryBaseResponse {

    /**
     * Null until assigned; check it before iterating.
     */
    public List<IndustryEnterpriseVO> list;

    public List<IndustryEnterpriseVO> getList() {
        return list;
    }

    public void setList(List<IndustryEnterpriseVO> list) {
        this.list = list;
    }
}
