package cn.renvetia.model.protocol.servicecenter;

/**
 * Paged list of the questions put to the tutors.
 */
public class ServiceTutorAskListRequest extends ServiceBaseListRequest {

    private String target = "getExpertAskListDatas";

    public String getTarget() {
        return target;
    }
}
