package cn.renvetia.model.protocol.servicecenter;

/**
 * Paged list of the latest online asks, filtered by a search key.
 */
public class ServiceLatestAskListRequest extends ServiceBaseListRequest {

    private String target = "getLatestAskListDatas";
    private String searchKey;

    public String getTarget() {
        return target;
    }

    public String getSearchKey() {
        return searchKey;
    }

    public void setSearchKey(String searchKey) {
        this.searchKey = searchKey;
    }
}
