/*
 * Industry reply listing the park's tax revenue rows as IndustryTaxRevenueVO; setList swaps the
 * whole list reference.
 */
package cn.renvetia.model.protocol.industry;

import cn.renvetia.model.entity.industry.IndustryTaxRevenueVO;
import java.util.List;

/**
 * Tax revenue of the park.
 */
public class IndustryTaxRevenueResponse extends IndustryBaseResponse {

    public List<IndustryTaxRevenueVO> list;

    public List<IndustryTaxRevenueVO> getList() {
        return list;
    }

    public void setList(List<IndustryTaxRevenueVO> list) {
        this.list = list;
    }
}
