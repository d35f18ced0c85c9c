package cn.telvobex.feep.collaboration.search;

import java.util.List;

import cn.telvobex.feep.commonality.bean.FEListItem;

/** An approval list page as its presenter fills it. */
public interface ApprovalSearchView {
    /** The list request type of the page's tab. */
    int getMenuType();

    /** Whether the page lists items waiting for the user. */
    boolean isPendingMode();

    void showEmptyState();

    /** A page of items; page 1 replaces the list. */
    void showItems(List<FEListItem> listItems, int page, boolean hasMore);
}
