/*
 * Request tied to one record through masterkey, with target set by default to the fixed string
 * below.
 */
package cn.renvetia.model.protocol.property;

public class PropertyRepairDetailRequest extends PropertyBaseListRequest{
    private String target="getPropertyRepairsDetailDatas";
    private String masterkey;
    /**
     * This is the only constructor, so every instance gets a masterkey at creation; a null
     * argument is stored as given.
     */
    public PropertyRepairDetailRequest(String masterkey) {
        this.masterkey=masterkey;
    }

    public String getMasterkey() {
        return masterkey;
    }

    public String getTarget() {
        return target;
    }

    public void setMasterkey(String masterkey) {
        this.masterkey = masterkey;
    }

    public void setTarget(String target) {
        this.target = target;
    }
}
