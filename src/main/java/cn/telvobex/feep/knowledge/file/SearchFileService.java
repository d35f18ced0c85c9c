/*
 * Runs paged file searches with a search type fixed at construction and hands the documents and
 * hit count to a SearchResultCallback. It clears the results instead when the response is empty or
 * the request fails.
 */
package cn.telvobex.feep.knowledge.file;

import cn.telvobex.android.protocol.entity.knowledge.SearchFileRequest;
import cn.telvobex.android.protocol.entity.knowledge.SearchFileResponse;
import cn.telvobex.feep.core.network.RequestError;
import cn.telvobex.feep.core.network.RequestManager;
import cn.telvobex.feep.core.network.callback.ResponseCallback;
import cn.telvobex.feep.knowledge.contract.SearchResultCallback;

public class SearchFileService {
    /**
     * Set by the constructor. A value of 0 is replaced by 2 on the first search and stays 2
     * afterwards.
     */
    private int searchType;

    public SearchFileService(int type) {
        this.searchType = type;
    }

    public void search(String keyword, int pageIndex, SearchResultCallback callback) {
        if (searchType == 0) {
            searchType = 2;
        }
        searchFiles(keyword, searchType, pageIndex, callback);
    }

    public void searchFiles(String keyword, int type, int pageIndex, final SearchResultCallback callback) {
        // Pages hold 20 items. Calling searchFiles directly uses the given type and skips the
        // 0-to-2 substitution.
        SearchFileRequest request = new SearchFileRequest(keyword, pageIndex, 20, type);
        RequestManager.getInstance().request(request, new ResponseCallback<SearchFileResponse>() {
            @Override
            public void onCompleted(SearchFileResponse response) {
                final SearchFileResponse.Result result = response.getResult();
                // A missing result or a missing document list is treated as no results, not as an
                // empty list.
                if (result != null && result.getDoc() != null)
                    callback.onSearchResult(result.getDoc(), result.getNumFound());
                else
                    callback.onSearchClear();
            }

            @Override
            public void onFailure(RequestError error) {
                super.onFailure(error);
                callback.onSearchClear();
            }
        });
    }
}
