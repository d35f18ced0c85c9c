/*
 * Builds a paged, searchable, ordered list request through setters. No constructor sets anything,
 * so the string fields start as null and requestType starts at 0.
 */
package cn.telvobex.android.protocol.entity;

import cn.telvobex.feep.core.network.request.RequestContent;

/** Request for a page of a list (announcements, meetings) by type. */
public class ListRequest extends RequestContent {
    public static final String NAMESPACE = "ListRequest";
    private String page;
    private String perPageNums;
    /**
     * requestType is an int, unlike the string fields, so it is never null; if setRequestType is
     * never called it stays 0.
     */
    private int requestType;
    private String searchKey;
    private String orderBy;
    private String orderType;

    @Override
    public String getNameSpace() {
        return NAMESPACE;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public void setPerPageNums(String perPageNums) {
        this.perPageNums = perPageNums;
    }

    public void setRequestType(int requestType) {
        this.requestType = requestType;
    }

    public void setSearchKey(String searchKey) {
        this.searchKey = searchKey;
    }

    public void setOrderBy(String orderBy) {
        this.orderBy = orderBy;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }
}
