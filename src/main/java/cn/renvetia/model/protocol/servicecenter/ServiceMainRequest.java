package cn.renvetia.model.protocol.servicecenter;

/**
 * Figures of the service centre home (accepted, done, rate and the trends by period).
 */
public class ServiceMainRequest extends ServiceBaseRequest {

    private String target = "getServiceMainDatas";

    public String getTarget() {
        return target;
    }
}
