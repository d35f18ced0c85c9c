package cn.renvetia.model.protocol.servicecenter;

/**
 * Paged list of the startup tutors.
 */
public class ServiceTutorListRequest extends ServiceBaseListRequest {

    private String target = "getExpertListDatas";

    public String getTarget() {
        return target;
    }
}
