/*
 * Industry reply with the contract rows of one enterprise; the public list is replaced whole by
 * setList and is null when never set.
 */
package cn.renvetia.model.protocol.industry;

import cn.renvetia.model.entity.industry.IndustryContractVO;
import java.util.List;

/**
 * Contracts of one enterprise.
 */
public class IndustryContractResponse extends IndustryBaseResponse {

    public List<IndustryContractVO> list;

    public List<IndustryContractVO> getList() {
        return list;
    }

    public void setList(List<IndustryContractVO> list) {
        this.list = list;
    }
}
