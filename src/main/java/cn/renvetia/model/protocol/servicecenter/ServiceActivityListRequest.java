package cn.renvetia.model.protocol.servicecenter;

/**
 * Paged list of the park activities, filtered by a search key.
 */
public class ServiceActivityListRequest extends ServiceBaseListRequest {

    private String target = "getActivityListDatas";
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
