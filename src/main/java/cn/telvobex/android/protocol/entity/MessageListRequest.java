/*
 * Holds a paged message request set through setters. All three fields are strings and stay null
 * until set.
 */
package cn.telvobex.android.protocol.entity;

import cn.telvobex.feep.core.network.request.RequestContent;

/** Request for a page of messages of a category. */
public class MessageListRequest extends RequestContent {
    /**
     * The namespace value is "MessagesRequest", not the class name, so anything matching this
     * request must use the constant.
     */
    public static final String NAMESPACE = "MessagesRequest";
    private String category;
    private String page;
    private String perPageNums;

    @Override
    public String getNameSpace() {
        return NAMESPACE;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public void setPerPageNums(String perPageNums) {
        this.perPageNums = perPageNums;
    }
}
