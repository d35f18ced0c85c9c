/*
 * Parameterless request for the project types; it carries nothing but its namespace.
 */
package cn.renvetia.model.protocol.business;

import cn.telvobex.feep.core.network.request.RequestContent;

/**
 * 项目类型列表.
 */
public class EnterpriseTypeRequest extends RequestContent {
    public static final String NAMESPACE = "EnterpriseTypeRequest";


    @Override
    public String getNameSpace() {
        return NAMESPACE;
    }
}
