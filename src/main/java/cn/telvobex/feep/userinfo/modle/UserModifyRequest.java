/*
 * Holds the count, method and obj strings of a remote request as plain settable fields, and
 * reports a namespace for the request.
 */
package cn.telvobex.feep.userinfo.modle;

import cn.telvobex.feep.core.network.request.RequestContent;

public class UserModifyRequest extends RequestContent {
    private String count;
    private String method;
    private String obj;

    public String getCount() {
        return count;
    }

    public String getMethod() {
        return method;
    }

    public String getObj() {
        return obj;
    }

    public void setCount(String count) {
        this.count = count;
    }


    public void setMethod(String method) {
        this.method = method;
    }

    public void setObj(String obj) {
        this.obj = obj;
    }

    /**
     * The namespace is a fixed literal, so it does not change with the values held in count,
     * method or obj.
     */
    @Override
    public String getNameSpace() {
        return "RemoteRequest";
    }
}
