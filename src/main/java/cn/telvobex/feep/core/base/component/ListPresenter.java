package cn.telvobex.feep.core.base.component;

/**
 * Loads a paged list for a {@link ListDataView}: the first page (optionally for a keyword) and the
 * next one while more remain.
 */
public interface ListPresenter {
    boolean hasMoreData();

    void loadMoreData();

    void refreshListData();

    void refreshListData(String keyword);
}
