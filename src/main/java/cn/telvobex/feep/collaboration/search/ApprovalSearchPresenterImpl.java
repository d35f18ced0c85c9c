package cn.telvobex.feep.collaboration.search;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import cn.telvobex.android.protocol.entity.ListRequest;
import cn.telvobex.android.protocol.entity.ListResponse;
import cn.telvobex.android.protocol.model.ListDataItem;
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
        request.setSearchKey(mKeyword);
        request.setOrderBy("");
        request.setOrderType("");
        RequestManager.getInstance().request(request, new ResponseCallback<ListResponse>(this) {
            @Override
            public void onCompleted(ListResponse response) {
                List<FEListItem> items = parse(response);
                if (!"0".equals(response.getErrorCode()) || (page == 1 && items.isEmpty())) {
                    if (page == 1) mView.showEmptyState();
                    return;
                }
                mPage = page;
                int total = TextUtils.isEmpty(response.getTotalNums()) ? 0 : Integer.parseInt(response.getTotalNums());
                mView.showItems(items, page, total > page * PAGE_SIZE);
            }

            @Override
            public void onFailure(RequestError error) {
                if (page == 1) mView.showEmptyState();
            }
        });
    }

    /** The table rows as list items; cells not named here are ignored. */
    static List<FEListItem> parse(ListResponse response) {
        List<FEListItem> items = new ArrayList<>();
        if (response.getTable() == null || response.getTable().getTableRows() == null) {
            return items;
        }
        for (List<ListDataItem> row : response.getTable().getTableRows()) {
            FEListItem item = new FEListItem();
            for (ListDataItem cell : row) {
                String value = cell.getValue();
                switch (cell.getName()) {
                    case "id": item.setId(value); break;
                    case "title": item.setTitle(value); break;
                    case "sendUser": item.setSendUser(value); break;
                    case "sendUserId": item.setSendUserId(value); break;
                    case "sendTime": item.setSendTime(value); break;
                    case "level": item.setLevel(value); break;
                    case "important": item.setImportant(value); break;
                    case "isNews": item.setNews(TextUtils.equals(value, "true")); break;
                    default: break;
                }
            }
            items.add(item);
        }
        return items;
    }
}
