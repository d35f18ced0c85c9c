package cn.renvetia.model.protocol.servicecenter;

/**
 * Paged list of the customer-service tickets with one status ("" for all).
 */
public class CustomerServiceListRequest extends ServiceBaseListRequest {

    private String target = "getCustomerServiceListDatas";
    private String status;

    public CustomerServiceListRequest(String status) {
        this.status = status;
    }

    public String getTarget() {
        return target;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
