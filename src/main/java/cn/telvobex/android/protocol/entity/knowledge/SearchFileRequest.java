/*
 * Asks for one page of keyword matches. The constructor stores keyword, page index, page size and
 * type without checks, so zero or negative paging values pass through unchanged.
 */
package cn.telvobex.android.protocol.entity.knowledge;

import cn.telvobex.feep.core.network.request.RequestContent;

/** Request for a page of files matching a keyword. */
public class SearchFileRequest extends RequestContent {
    public static final String NAMESPACE = "SearchFileRequest";
    private String keyword;
    private int pageIndex;
    private int pageSize;
    private int type;

    public SearchFileRequest(String keyword, int pageIndex, int pageSize, int type) {
        this.keyword = keyword;
        this.pageIndex = pageIndex;
        this.pageSize = pageSize;
        this.type = type;
    }

    @Override
    public String getNameSpace() {
        return NAMESPACE;
    }
}
