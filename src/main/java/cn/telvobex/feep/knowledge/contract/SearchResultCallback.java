package cn.telvobex.feep.knowledge.contract;

import cn.telvobex.feep.knowledge.model.SearchFile;

import java.util.List;

/**
 * Delivers SearchFile results tagged with a request type, or a signal to clear them.
 */
public interface SearchResultCallback {
    void onSearchResult(List<SearchFile> files, int requestType);

    void onSearchClear();
}
