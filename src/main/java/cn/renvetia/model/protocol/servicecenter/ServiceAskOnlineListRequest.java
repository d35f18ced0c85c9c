package cn.renvetia.model.protocol.servicecenter;

/**
 * Paged list of the online asks, filtered by a search key.
 */
public class ServiceAskOnlineListRequest extends ServiceBaseListRequest {

    private String target = "getAskOnlineListDatas";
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
