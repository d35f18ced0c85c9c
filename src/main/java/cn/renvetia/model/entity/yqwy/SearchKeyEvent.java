package cn.renvetia.model.entity.yqwy;

/**
 * EventBus event carrying the text typed in a tab screen's search box to its list fragments.
 */
public class SearchKeyEvent {

    private String searchKey;

    public String getSearchKey() {
        return searchKey;
    }

    public void setSearchKey(String searchKey) {
        this.searchKey = searchKey;
    }
}
