package cn.renvetia.model.protocol.industry;

import cn.renvetia.model.entity.business.BusinessFileVO;
import java.util.List;

/**
 * Files of one enterprise (same file fields as the business module's).
 */
public class IndustryFileListResponse extends IndustryBaseResponse {

    public List<BusinessFileVO> list;

    public List<BusinessFileVO> getList() {
        return list;
    }

    public void setList(List<BusinessFileVO> list) {
        this.list = list;
    }
}
