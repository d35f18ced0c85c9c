/*
 * Industry reply listing the file types of the enterprise archive as IndustryFileTypeVO rows; a
 * null list means nothing was set.
 */
package cn.renvetia.model.protocol.industry;

import cn.renvetia.model.entity.industry.IndustryFileTypeVO;
import java.util.List;

/**
 * File types of the enterprise archive.
 */
public class IndustryFileTypeResponse extends IndustryBaseResponse {

    public List<IndustryFileTypeVO> list;

    public List<IndustryFileTypeVO> getList() {
        return list;
    }

    public void setList(List<IndustryFileTypeVO> list) {
        this.list = list;
    }
}
