/*
 * Industry reply with tax ranking rows as IndustryTaxVO; the public list field and getList return
 * the same reference.
 */
package cn.renvetia.model.protocol.industry;

import cn.renvetia.model.entity.industry.IndustryTaxVO;
import java.util.List;

/**
 * Tax ranking of the enterprises.
 */
public class IndustryTaxListResponse extends IndustryBaseResponse {

    public List<IndustryTaxVO> list;

    public List<IndustryTaxVO> getList() {
        return list;
    }

    public void setList(List<IndustryTaxVO> list) {
        this.list = list;
    }
}
