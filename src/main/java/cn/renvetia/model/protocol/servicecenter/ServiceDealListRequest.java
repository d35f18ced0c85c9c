/*
 * Carries the filters for the pending-deal list. The fixed target picks the operation, the three
 * filters are set through setters, and paging and namespace come from ServiceBaseListRequest.
 */
package cn.renvetia.model.protocol.servicecenter;

/**
 * Paged list of the pending deals, filtered by flow status, comment status and a search key.
 */
public class ServiceDealListRequest extends ServiceBaseListRequest {

    private String target = "getDealListDatas";
    /**
     * ServiceDealTypeResponse.ListBean carries fields with the same names as flowStatus and
     * commentStatus, but nothing in these classes copies one into the other.
     */
    private String flowStatus;
    private String commentStatus;
    /**
     * All three filters have no constructor and stay null until set.
     */
    private String searchKey;

    public String getTarget() {
        return target;
    }

    public String getFlowStatus() {
        return flowStatus;
    }

    public void setFlowStatus(String flowStatus) {
        this.flowStatus = flowStatus;
    }

    public String getCommentStatus() {
        return commentStatus;
    }

    public void setCommentStatus(String commentStatus) {
        this.commentStatus = commentStatus;
    }

    public String getSearchKey() {
        return searchKey;
    }

    public void setSearchKey(String searchKey) {
        this.searchKey = searchKey;
    }
}
