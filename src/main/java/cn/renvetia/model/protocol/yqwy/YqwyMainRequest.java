package cn.renvetia.model.protocol.yqwy;

/**
 * Figures of the eco-property home.
 */
public class YqwyMainRequest extends YqwyBaseRequest {

    private String target = "getPropertyMainDatas";

    public String getTarget() {
        return target;
    }
}
