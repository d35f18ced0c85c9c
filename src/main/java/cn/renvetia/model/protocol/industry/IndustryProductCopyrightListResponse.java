package cn.renvetia.model.protocol.industry;

import cn.renvetia.model.entity.industry.IndustryCopyrightVO;
import java.util.List;

/**
 * Software copyrights of one enterprise.
 */
public class IndustryProductCopyrightListResponse extends IndustryBaseResponse {

    /**
     * Null until it is set; nothing here replaces it with an empty list.
     */
    public List<IndustryCopyrightVO> list;

    public List<IndustryCopyrightVO> getList() {
        return list;
    }

    public void setList(List<IndustryCopyrightVO> list) {
        this.list = list;
    }
}
