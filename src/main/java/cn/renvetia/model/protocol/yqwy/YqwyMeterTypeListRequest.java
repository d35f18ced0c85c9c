package cn.renvetia.model.protocol.yqwy;

/**
 * The meter types offered on the eco-property meter reading screen.
 */
public class YqwyMeterTypeListRequest extends YqwyBaseListRequest {

    private String target = "getMeterTypeListDatas";

    public String getTarget() {
        return target;
    }
}
