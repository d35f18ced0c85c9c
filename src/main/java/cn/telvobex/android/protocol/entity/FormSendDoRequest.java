package cn.telvobex.android.protocol.entity;

import cn.telvobex.feep.core.network.request.RequestContent;

/**
 * Sends a form on to the chosen node and its receivers (keys joined by ","), with the dispose
 * data's flags.
 */
public class FormSendDoRequest extends RequestContent {
    public static final String NAMESPACE = "FormSendDoRequest";
    public String id;
    public String masterKey;
    public String requestType;
    public String chukouID;
    public String nodeGuid;
    public String nodeName;
    public String receivers;
    public boolean isWait;
    public boolean isTrace;
    public boolean isReturnCurrentNode;

    @Override
    public String getNameSpace() {
        return NAMESPACE;
    }
}
