/*
 * Drives a paged goods search for a list view, keeping the current page, the keyword and the count
 * last reported by GoodsSearchApi. A refresh restarts at page 1. Loading more requests the next
 * page, and a failed load steps the page back. hasMoreData compares that count with the pages
 * loaded so far.
 */
package cn.telvobex.feep.shopmall.search;

import cn.telvobex.android.protocol.entity.GoodsSearchResponse;
import cn.telvobex.feep.core.base.component.ListCallback;
import cn.telvobex.feep.core.base.component.ListDataView;
import cn.telvobex.feep.core.base.component.ListPresenter;

import java.util.List;

public class GoodsSearchPresenter implements ListPresenter {

    private ListDataView<GoodsSearchResponse.GoodsListBean> view;
    private int totalCount = 0;
    private int pageIndex;
    private int pageSize = 10;
    private String keyword;
    private GoodsSearchApi requester = new GoodsSearchApi();

    public GoodsSearchPresenter(ListDataView<GoodsSearchResponse.GoodsListBean> view) {
        this.view = view;
    }

    @Override
    public boolean hasMoreData() {
        // With the count from GoodsSearchApi, a count of 21 after page 2 gives 21 > 20, so more
        // data exists. A count of 24 after page 3 gives 24 > 30, which is false.
        return totalCount > pageIndex * pageSize;
    }

    @Override
    public void loadMoreData() {
        // The page index is advanced before the request, so the callbacks see the page being
        // loaded.
        requester.searchGoods(++pageIndex, String.valueOf(pageSize), keyword, new ListCallback<GoodsSearchResponse.GoodsListBean>() {
            @Override
            public void onSuccess(List<GoodsSearchResponse.GoodsListBean> allLearningEntities, int totalCount) {
                GoodsSearchPresenter.this.totalCount = totalCount;
                view.loadMoreListData(allLearningEntities);
            }

            @Override
            public void onFailure() {
                // Rolls the index back so the next load asks for the same page again.
                pageIndex--;
                view.loadMoreListFail();
            }
        });
    }

    @Override
    public void refreshListData() {
        // The index is reset to 1 before the request. A failed refresh leaves it at 1 and the old
        // count in place.
        requester.searchGoods(pageIndex = 1, String.valueOf(pageSize), keyword, new ListCallback<GoodsSearchResponse.GoodsListBean>() {
            @Override
            public void onSuccess(List<GoodsSearchResponse.GoodsListBean> allLearningEntities, int totalCount) {
                GoodsSearchPresenter.this.totalCount = totalCount;
                view.refreshListData(allLearningEntities);
            }

            @Override
            public void onFailure() {
                view.refreshListFail();
            }
        });
    }

    @Override
    public void refreshListData(String searchKey) {
        // The keyword is stored so that later loadMoreData calls search the same term.
        this.keyword = searchKey;
        refreshListData();
    }
}
