/*
 * Reply with the files of one milestone as BusinessFileVO rows. The list has a getter and no
 * setter.
 */
package cn.renvetia.model.protocol.business;

import cn.renvetia.model.entity.business.BusinessFileVO;
import cn.telvobex.feep.core.network.request.ResponseContent;
import java.util.List;

/**
 * 项目资料 (files) of one milestone.
 */
public class EnterpriseProDocsListResponse extends ResponseContent {
    private List<BusinessFileVO> list;

    public List<BusinessFileVO> getList() {
        return list;
    }
}
