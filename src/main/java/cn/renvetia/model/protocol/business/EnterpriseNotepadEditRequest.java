/*
 * Non-paged request for one memo, keyed by masterKey. Unlike the competitor and risk queries, the
 * key comes from a setter, so it is null until set.
 */
package cn.renvetia.model.protocol.business;

import cn.telvobex.feep.core.network.request.RequestContent;

/**
 * 备忘录详情, by its master key.
 */
public class EnterpriseNotepadEditRequest extends RequestContent {
    public static final String NAMESPACE = "EnterpriseNotepadEditRequest";

    private String masterKey;

    public void setMasterKey(String masterKey) {
        this.masterKey = masterKey;
    }

    @Override
    public String getNameSpace() {
        return NAMESPACE;
    }
}
