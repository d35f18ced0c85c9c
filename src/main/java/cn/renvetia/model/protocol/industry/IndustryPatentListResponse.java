/*
 * Industry reply listing the patent rows of one enterprise, typed as IndustryPatenVO; setList
 * replaces the whole list.
 */
package cn.renvetia.model.protocol.industry;

import cn.renvetia.model.entity.industry.IndustryPatenVO;
import java.util.List;

/**
 * Patents of one enterprise.
 */
public class IndustryPatentListResponse extends IndustryBaseResponse {

    public List<IndustryPatenVO> list;

    public List<IndustryPatenVO> getList() {
        return list;
    }

    public void setList(List<IndustryPatenVO> list) {
        this.list = list;
    }
}
