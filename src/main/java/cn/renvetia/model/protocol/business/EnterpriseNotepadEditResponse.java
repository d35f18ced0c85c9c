/*
 * Reply holding a single memo under dataMap rather than a list. getDataMap returns that memo, or
 * null if it was never filled.
 */
package cn.renvetia.model.protocol.business;

import cn.renvetia.model.entity.business.MemorandumVO;
import cn.telvobex.feep.core.network.request.ResponseContent;

/**
 * 备忘录详情.
 */
public class EnterpriseNotepadEditResponse extends ResponseContent {
    private MemorandumVO dataMap;

    public MemorandumVO getDataMap() {
        return dataMap;
    }
}
