/*
 * Reply with a project's contacts as BusinessContactVO rows, in a private list read only through
 * getList.
 */
package cn.renvetia.model.protocol.business;

import cn.renvetia.model.entity.business.BusinessContactVO;
import cn.telvobex.feep.core.network.request.ResponseContent;
import java.util.List;

/**
 * 项目联系人列表.
 */
public class EnterpriseProConInfoListResponse extends ResponseContent {
    private List<BusinessContactVO> list;

    public List<BusinessContactVO> getList() {
        return list;
    }
}
