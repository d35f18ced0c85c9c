package cn.renvetia.model.protocol.servicecenter;

/**
 * Service quality: the number of tickets per rating level.
 */
public class ServiceQualityRequest extends ServiceBaseRequest {

    private String target = "getServiceQualityDatas";

    public String getTarget() {
        return target;
    }
}
