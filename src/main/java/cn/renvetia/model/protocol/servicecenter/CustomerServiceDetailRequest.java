/*
 * Asks for one ticket by id and unitCode, both passed to the only constructor; it extends
 * ServiceBaseListRequest rather than ServiceBaseRequest.
 */
package cn.renvetia.model.protocol.servicecenter;

/**
 * One customer-service ticket with its flow and comments.
 */
public class CustomerServiceDetailRequest extends ServiceBaseListRequest {

    /**
     * Fixed operation name with no setter.
     */
    private String target = "getCustomerServiceDetailDatas";
    private String id;
    /**
     * Spelled unitCode here, while CustomerServiceListResponse entries name their field unitcode.
     */
    private String unitCode;

    public CustomerServiceDetailRequest(String id, String unitCode) {
        this.id = id;
        this.unitCode = unitCode;
    }

    public String getTarget() {
        return target;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUnitCode() {
        return unitCode;
    }

    public void setUnitCode(String unitCode) {
        this.unitCode = unitCode;
    }
}
