/*
 * Request body for the search across modules. Only searchAll creates one, setting requestType and
 * keyword; getNameSpace gives the fixed namespace.
 */
package cn.telvobex.feep.retrieval.protocol;

import cn.telvobex.feep.core.network.request.RequestContent;

/**
 * Searches one keyword across the modules (requestType searchAll).
 */
public class RetrievalSearchRequest extends RequestContent {
    public static final String NAMESPACE = "RetrievalSearchRequest";
    private String requestType;
    private String keyword;

    @Override
    public String getNameSpace() {
        return NAMESPACE;
    }

    public static RetrievalSearchRequest searchAll(String keyword) {
        RetrievalSearchRequest request = new RetrievalSearchRequest();
        request.requestType = "searchAll";
        // The keyword is stored as given; RetrievalActivity trims it and skips empty ones before
        // it searches.
        request.keyword = keyword;
        return request;
    }
}
