/*
 * Reply listing the users who follow a project, as BusinessFocusVO rows read through getList. The
 * list is null if never filled.
 */
package cn.renvetia.model.protocol.business;

import cn.renvetia.model.entity.business.BusinessFocusVO;
import cn.telvobex.feep.core.network.request.ResponseContent;
import java.util.List;

/**
 * 项目关注人列表.
 */
public class EnterpriseProFocusUserListResponse extends ResponseContent {
    private List<BusinessFocusVO> list;

    public List<BusinessFocusVO> getList() {
        return list;
    }
}
