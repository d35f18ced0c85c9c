package cn.renvetia.model.protocol.servicecenter;

/**
 * The pending-deal types with their sub-types.
 */
public class ServiceDealTypeRequest extends ServiceBaseRequest {

    private String target = "getDealTypeDatas";

    public String getTarget() {
        return target;
    }
}
