/*
 * Reply of projects as BusinessMyFollowVO rows, the same row type the followed-project reply uses,
 * read through getList.
 */
package cn.renvetia.model.protocol.business;

import cn.renvetia.model.entity.business.BusinessMyFollowVO;
import cn.telvobex.feep.core.network.request.ResponseContent;
import java.util.List;

/**
 * 项目列表.
 */
public class EnterpriseProjectListResponse extends ResponseContent {
    private List<BusinessMyFollowVO> list;

    public List<BusinessMyFollowVO> getList() {
        return list;
    }
}
