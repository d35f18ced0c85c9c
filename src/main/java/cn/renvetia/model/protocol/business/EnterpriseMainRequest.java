/*
 * Parameterless request for the investment home statistics; only its namespace constant identifies
 * it.
 */
package cn.renvetia.model.protocol.business;

import cn.telvobex.feep.core.network.request.RequestContent;

/**
 * 招商首页统计数字.
 */
public class EnterpriseMainRequest extends RequestContent {
    public static final String NAMESPACE = "EnterpriseMainRequest";


    @Override
    public String getNameSpace() {
        return NAMESPACE;
    }
}
