package cn.telvobex.feep.collaboration.search;

/** Pages through an approval list, optionally narrowed by a keyword. */
public interface ApprovalSearchPresenter {
    /** Loads page 1 again with the current keyword. */
    void refresh();

    /** Loads the next page. */
    void loadMore();

    /** Loads page 1 of the items matching the keyword. */
    void search(String keyword);
}
