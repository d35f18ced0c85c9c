/*
 * Carries the parameters of a SearchXmgh call, namely a search key, ordering and paging, as
 * Strings on top of ZsyzBaseRequest. Only target is preset.
 */
package cn.renvetia.model.protocol.ocr;

//招商云智
public class SearchXmghRequest extends ZsyzBaseRequest {

   private String orderBy;
   private String orderType;
   /**
    * page and pageSize are text with no range check here, so "0", "-1" or an empty string pass
    * through exactly as set.
    */
   private String page;
   private String pageSize;
   private String searchKey;
   /**
    * Starts with a capital S, while InsertXmghRequest and UpdateXmghRequest preset targets that
    * begin in lowercase.
    */
   private String target = "SearchXmgh";

    public String getOrderBy() {
        return orderBy;
    }

    public String getOrderType() {
        return orderType;
    }

    public String getPage() {
        return page;
    }

    public String getPageSize() {
        return pageSize;
    }

    public String getSearchKey() {
        return searchKey;
    }

    public String getTarget() {
        return target;
    }

    public void setOrderBy(String orderBy) {
        this.orderBy = orderBy;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

    public void setSearchKey(String searchKey) {
        this.searchKey = searchKey;
    }

    public void setTarget(String target) {
        this.target = target;
    }
}
