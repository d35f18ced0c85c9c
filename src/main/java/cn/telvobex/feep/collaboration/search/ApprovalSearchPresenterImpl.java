/*
 * Pages through one approval list for its view, keeping the current keyword and the last page
 * loaded. Each load sends the view's menu type, the page number, the page size and the keyword
 * through a list request. The reply is used only if it is still for the current keyword. It then
 * either shows the empty state or hands the items to the view, together with whether more pages
 * follow.
 */
package cn.telvobex.feep.collaboration.search;

import android.text.TextUtils;

import java.util.List;

import app.data.TableConverter;
import cn.telvobex.android.protocol.entity.ListRequest;
import cn.telvobex.android.protocol.entity.ListResponse;
import cn.telvobex.feep.commonality.bean.FEListItem;
import cn.telvobex.feep.core.network.RequestError;
import cn.telvobex.feep.core.network.RequestManager;
import cn.telvobex.feep.core.network.callback.ResponseCallback;

/**
 * Loads approval items 20 at a time through the list service (request type of the view's tab).
 */
public class ApprovalSearchPresenterImpl implements ApprovalSearchPresenter {
    private static final int PAGE_SIZE = 20;

    private final ApprovalSearchView mView;
    private String mKeyword = "";
    /**
     * The last page that loaded successfully; loadMore asks for the one after it.
     */
    private int mPage;

    public ApprovalSearchPresenterImpl(ApprovalSearchView view) {
        mView = view;
    }

    @Override
    public void refresh() {
        load(1);
    }

    @Override
    public void loadMore() {
        load(mPage + 1);
    }

    @Override
    public void search(String keyword) {
        mKeyword = keyword == null ? "" : keyword;
        load(1);
    }

    private void load(int page) {
        ListRequest request = new ListRequest();
        request.setRequestType(mView.getMenuType());
        request.setPage(String.valueOf(page));
        request.setPerPageNums(String.valueOf(PAGE_SIZE));
        // Captured so that a reply for an older keyword can be recognised and ignored after the
        // user searches again.
        final String keyword = mKeyword;
        request.setSearchKey(keyword);
        request.setOrderBy("");
        request.setOrderType("");
        RequestManager.getInstance().request(request, new ResponseCallback<ListResponse>(this) {
            @Override
            public void onCompleted(ListResponse response) {
                if (!keyword.equals(mKeyword)) return;
                List<FEListItem> items = TableConverter.toListItems(response.getTable());
                // A failed or empty first page shows the empty state. A failed later page changes
                // nothing, so mPage stays put and the next loadMore asks for that same page again.
                if (!"0".equals(response.getErrorCode()) || (page == 1 && items.isEmpty())) {
                    if (page == 1) mView.showEmptyState();
                    return;
                }
                mPage = page;
                // More pages follow when the total exceeds the items covered so far. A total of 45
                // gives true after page 2 (40 items) and false after page 3 (60 items).
                int total = TextUtils.isEmpty(response.getTotalNums()) ? 0 : Integer.parseInt(response.getTotalNums());
                mView.showItems(items, page, total > page * PAGE_SIZE);
            }

            @Override
            public void onFailure(RequestError error) {
                if (!keyword.equals(mKeyword)) return;
                if (page == 1) mView.showEmptyState();
            }
        });
    }
}
