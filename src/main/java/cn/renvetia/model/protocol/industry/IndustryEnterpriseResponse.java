/*
 * Industry reply with the archive's enterprise rows; the list field is public, and setList
 * replaces it whole.
 */
package cn.renvetia.model.protocol.industry;

import cn.renvetia.model.entity.industry.IndustryEnterpriseVO;
import java.util.List;

/**
 * Enterprise list of the archive.
 */
public class IndustryEnterpriseResponse extends IndustryBaseResponse {

    public List<IndustryEnterpriseVO> list;

    public List<IndustryEnterpriseVO> getList() {
        return list;
    }

    public void setList(List<IndustryEnterpriseVO> list) {
        this.list = list;
    }
}
