/*
 * Industry reply with distribution rows for one year; each row is an IndustryDistributeVO, and the
 * list is replaced whole by setList.
 */
package cn.renvetia.model.protocol.industry;

import cn.renvetia.model.entity.industry.IndustryDistributeVO;
import java.util.List;

/**
 * Industry distribution of the park for one year.
 */
public class IndustryDistributeResponse extends IndustryBaseResponse {

    public List<IndustryDistributeVO> list;

    public List<IndustryDistributeVO> getList() {
        return list;
    }

    public void setList(List<IndustryDistributeVO> list) {
        this.list = list;
    }
}
