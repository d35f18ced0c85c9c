/*
 * Parameterless request for the track method list; only its namespace constant identifies it.
 */
package cn.renvetia.model.protocol.business;

import cn.telvobex.feep.core.network.request.RequestContent;

/**
 * 跟进方式列表.
 */
public class EnterpriseTrackMethodListRequest extends RequestContent {
    public static final String NAMESPACE = "EnterpriseTrackMethodListRequest";


    @Override
    public String getNameSpace() {
        return NAMESPACE;
    }
}
