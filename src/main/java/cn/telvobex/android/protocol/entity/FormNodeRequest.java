package cn.telvobex.android.protocol.entity;

import cn.telvobex.feep.core.network.request.RequestContent;

/**
 * The next nodes a form can be sent to (answered by FormNodeResponse): the form's id, master key
 * and request type from the dispose data.
 */
public class FormNodeRequest extends RequestContent {
    public static final String NAMESPACE = "FormNodeRequest";
    public String id;
    public String masterKey;
    public String requestType;

    @Override
    public String getNameSpace() {
        return NAMESPACE;
    }
}
