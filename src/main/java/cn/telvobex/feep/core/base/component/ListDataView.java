package cn.telvobex.feep.core.base.component;

import java.util.List;

/**
 * A list screen as its presenter sees it: the first page (or its failure) and each further page.
 */
public interface ListDataView<T> {
    void refreshListData(List<T> data);

    void refreshListFail();

    void loadMoreListData(List<T> data);

    void loadMoreListFail();
}
