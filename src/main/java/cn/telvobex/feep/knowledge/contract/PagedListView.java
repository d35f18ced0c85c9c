package cn.telvobex.feep.knowledge.contract;

import java.util.List;

/**
 * Generic paged list view: it replaces the list on refresh or appends on load more, reports a
 * failed load, and controls pull-up, the empty view and the refresh spinner.
 */
public interface PagedListView<T> extends MessageView {
    void refreshListData(List<T> list);

    void loadMoreListData(List<T> list);

    void loadMoreListFail();

    void onLoadComplete();

    void setCanPullUp(boolean canPullUp);

    void setEmptyView();

    void showRefreshLoading(boolean enable);
}
