package cn.telvobex.android.protocol.entity;

import cn.telvobex.feep.core.network.request.RequestContent;

/**
 * The receivers of one next node (answered by FormSubnodeResponse): the node's GUID and the kind
 * of receiver asked for (type 1 persons, 2 positions).
 */
public class FormSubnodeRequest extends RequestContent {
    public static final String NAMESPACE = "FormSubnodeRequest";
    public String id;
    public String nodeGuid;
    public String type;

    @Override
    public String getNameSpace() {
        return NAMESPACE;
    }
}
