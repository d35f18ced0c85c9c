/*
 * Industry reply listing one year's output ranking rows as IndustryOutputVO; the list order is
 * whatever the reply holds.
 */
package cn.renvetia.model.protocol.industry;

import cn.renvetia.model.entity.industry.IndustryOutputVO;
import java.util.List;

/**
 * Output ranking of the enterprises for one year.
 */
public class IndustryOutputYearListResponse extends IndustryBaseResponse {

    public List<IndustryOutputVO> list;

    public List<IndustryOutputVO> getList() {
        return list;
    }

    public void setList(List<IndustryOutputVO> list) {
        this.list = list;
    }
}
