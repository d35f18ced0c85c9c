/*
 * Industry reply listing the award rows of one enterprise; the list is public, and setList
 * replaces it as a whole.
 */
package cn.renvetia.model.protocol.industry;

import cn.renvetia.model.entity.industry.IndustryAwardVO;
import java.util.List;

/**
 * Awards of one enterprise.
 */
public class IndustryAwardsListResponse extends IndustryBaseResponse {

    public List<IndustryAwardVO> list;

    public List<IndustryAwardVO> getList() {
        return list;
    }

    public void setList(List<IndustryAwardVO> list) {
        this.list = list;
    }
}
