/*
 * Builds a list request with a default target and a filter made of a choice type plus an optional
 * type id, set through either constructor. There is no no-argument constructor, so choosetype
 * always starts as supplied, possibly null. Both getters return an empty string for null, so
 * callers that read the filters through them never get null.
 */
package cn.renvetia.model.protocol.yqwy;

public class YqwyMeterListRequest extends YqwyBaseListRequest {
    /**
     * target : getEnergyMeterList
     * choosetype :
     * typeid :
     */

    private String target = "getEnergyMeterList";
    private String choosetype;
    private String typeid;

    public YqwyMeterListRequest(String choosetype) {
        this.choosetype = choosetype;
    }

    public YqwyMeterListRequest(String choosetype, String typeid) {
        this.choosetype = choosetype;
        this.typeid = typeid;
    }

    public String getTarget() {
        return target;
    }

    public void setTarget(String target) {
        this.target = target;
    }

    public String getChoosetype() {
        return choosetype == null ? "" : choosetype;
    }

    public void setChoosetype(String choosetype) {
        this.choosetype = choosetype;
    }

    public String getTypeid() {
        return typeid == null ? "" : typeid;
    }

    public void setTypeid(String typeid) {
        this.typeid = typeid;
    }
}
