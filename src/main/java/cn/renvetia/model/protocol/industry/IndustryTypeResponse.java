package cn.renvetia.model.protocol.industry;

import cn.renvetia.model.entity.industry.IndustryVO;
import java.util.List;

/**
 * Industries of the park, for the type filter.
 */
public class IndustryTypeResponse extends IndustryBaseResponse {

    public List<IndustryVO> list;

    public List<IndustryVO> getList() {
        return list;
    }

    public void setList(List<IndustryVO> list) {
        this.list = list;
    }
}
