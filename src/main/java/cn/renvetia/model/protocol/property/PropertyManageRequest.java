/*
 * Builds a paged request with masterKey, page, pageSize and requestType strings, and reports a
 * fixed name through getNameSpace. Page values are text, so the caller formats the numbers, e.g.
 * page "1" with pageSize "20"; nothing here checks that they are numeric or positive.
 */
package cn.renvetia.model.protocol.property;

import cn.telvobex.feep.core.network.request.RequestContent;

public class PropertyManageRequest extends RequestContent {
    /**
     * Same string as the parttimer package's PropertyManageRequest, although the two classes carry
     * different fields.
     */
    public static final String NAMESPACE = "PropertyManageRequest";

    private String masterKey;
    private String pageSize;
    private String page;
    private String requestType;

    @Override
    public String getNameSpace() {
        return NAMESPACE;
    }

    public String getMasterKey() {
        return masterKey;
    }

    public String getPage() {
        return page;
    }

    public String getPageSize() {
        return pageSize;
    }

    public String getRequestType() {
        return requestType;
    }

    public void setMasterKey(String masterKey) {
        this.masterKey = masterKey;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public void setRequestType(String requestType) {
        this.requestType = requestType;
    }
}
