/*
 * Extends PropertyBaseListRequest with a target preset to "getMeterReadingManualChooseDatas" and
 * two selector strings, choosetype and typeid, which start null.
 */
package cn.renvetia.model.protocol.property;

public class PropertyAreaRequest extends PropertyBaseListRequest {

    /**
     * Assigned at construction; setTarget overwrites it for that instance only.
     */
    private String target = "getMeterReadingManualChooseDatas";
    private String choosetype;
    private String typeid;

    public String getTarget() {
        return target;
    }

    public void setTarget(String target) {
        this.target = target;
    }

    public String getChoosetype() {
        return choosetype;
    }

    public void setChoosetype(String choosetype) {
        this.choosetype = choosetype;
    }

    public String getTypeid() {
        return typeid;
    }

    public void setTypeid(String typeid) {
        this.typeid = typeid;
    }
}
