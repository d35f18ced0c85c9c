/*
 * Industry reply with the contact rows of one enterprise; the list stays null until it is set, so
 * check it before iterating.
 */
package cn.renvetia.model.protocol.industry;

import cn.renvetia.model.entity.industry.IndustryContactVO;
import java.util.List;

/**
 * Contacts of one enterprise.
 */
public class IndustryContactsResponse extends IndustryBaseResponse {

    public List<IndustryContactVO> list;

    public List<IndustryContactVO> getList() {
        return list;
    }

    public void setList(List<IndustryContactVO> list) {
        this.list = list;
    }
}
