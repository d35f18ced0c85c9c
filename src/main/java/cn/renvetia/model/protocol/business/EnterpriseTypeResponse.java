/*
 * Reply of project types as BusinessTypeVO rows, read through getList. The list is null if never
 * filled.
 */
package cn.renvetia.model.protocol.business;

import cn.renvetia.model.entity.business.BusinessTypeVO;
import cn.telvobex.feep.core.network.request.ResponseContent;
import java.util.List;

/**
 * 项目类型列表.
 */
public class EnterpriseTypeResponse extends ResponseContent {
    private List<BusinessTypeVO> list;

    public List<BusinessTypeVO> getList() {
        return list;
    }
}
