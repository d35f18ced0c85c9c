/*
 * Industry reply listing one enterprise's project applications as IndustryProjectApplyVO rows; the
 * list is null until set.
 */
package cn.renvetia.model.protocol.industry;

import cn.renvetia.model.entity.industry.IndustryProjectApplyVO;
import java.util.List;

/**
 * Project applications of one enterprise.
 */
public class IndustryProjectApplyListResponse extends IndustryBaseResponse {

    public List<IndustryProjectApplyVO> list;

    public List<IndustryProjectApplyVO> getList() {
        return list;
    }

    public void setList(List<IndustryProjectApplyVO> list) {
        this.list = list;
    }
}
