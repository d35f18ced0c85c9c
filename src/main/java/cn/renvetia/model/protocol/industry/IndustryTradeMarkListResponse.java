/*
 * Carries one enterprise's trademarks as a list of IndustryTradeMarkVO beside the inherited
 * industry response fields.
 */
package cn.renvetia.model.protocol.industry;

import cn.renvetia.model.entity.industry.IndustryTradeMarkVO;
import java.util.List;

/**
 * Trademarks of one enterprise.
 */
public class IndustryTradeMarkListResponse extends IndustryBaseResponse {

    /**
     * Null until assigned; check it before iterating.
     */
    public List<IndustryTradeMarkVO> list;

    public List<IndustryTradeMarkVO> getList() {
        return list;
    }

    public void setList(List<IndustryTradeMarkVO> list) {
        this.list = list;
    }
}
