/*
 * Asks for one page of meter boxes filtered by meter type and month; the paging and the namespace
 * come from PropertyBaseListRequest.
 */
package cn.renvetia.model.protocol.property;

/**
 * The meter boxes read in one month for one meter type.
 */
public class PropertyMeterBoxListRequest extends PropertyBaseListRequest {

    /**
     * Fixed operation name with no setter, so every instance asks for the same operation.
     */
    private String target = "getMeterBoxListDatas";
    private String type;
    private String date;

    public String getTarget() {
        return target;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }
}
