/*
 * Request carrying a masterkey and a type, with target defaulting to the fixed string below. It
 * extends PropertyBaseRequest rather than PropertyBaseListRequest, which the list requests in this
 * package use, so it inherits that base's members instead.
 */
package cn.renvetia.model.protocol.property;

public class PropertyUpdateStateRequest extends PropertyBaseRequest{
    private String target="updateStatusOfPropertyRepairs";

    private String masterkey;
    private String type;

    public String getMasterkey() {
        return masterkey;
    }

    public String getTarget() {
        return target;
    }

    public String getType() {
        return type;
    }

    public void setMasterkey(String masterkey) {
        this.masterkey = masterkey;
    }

    public void setTarget(String target) {
        this.target = target;
    }

    public void setType(String type) {
        this.type = type;
    }
}
