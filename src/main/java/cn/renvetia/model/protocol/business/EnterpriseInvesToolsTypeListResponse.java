/*
 * In this reply the tool types sit under invesToolsType rather than list. Code that expects a list
 * field must call getInvesToolsType instead.
 */
package cn.renvetia.model.protocol.business;

import cn.renvetia.model.entity.business.BusinessToolsTypeVO;
import cn.telvobex.feep.core.network.request.ResponseContent;
import java.util.List;

/**
 * 招商工具类型列表.
 */
public class EnterpriseInvesToolsTypeListResponse extends ResponseContent {
    private List<BusinessToolsTypeVO> invesToolsType;

    public List<BusinessToolsTypeVO> getInvesToolsType() {
        return invesToolsType;
    }
}
