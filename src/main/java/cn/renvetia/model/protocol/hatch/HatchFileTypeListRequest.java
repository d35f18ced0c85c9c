package cn.renvetia.model.protocol.hatch;

/**
 * Document types of the incubator file centre.
 */
public class HatchFileTypeListRequest extends HatchBaseListRequest {

    private String target = "getProjectViewDocumentTypeDatas";

    public String getTarget() {
        return target;
    }

    public void setTarget(String target) {
        this.target = target;
    }
}
