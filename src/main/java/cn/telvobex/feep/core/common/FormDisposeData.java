package cn.telvobex.feep.core.common;

import java.io.Serializable;

/**
 * What a form-handling screen needs to process one form: the form and its record, the request
 * types for sending and for leaving, and how the flow goes on.
 */
public class FormDisposeData implements Serializable {
    public String id;
    public String content;
    public String masterKey;
    public int requestType;
    public int exitRequestType;
    public boolean isWait;
    public boolean isTrace;
    public boolean isReturnCurrentNode;
}
