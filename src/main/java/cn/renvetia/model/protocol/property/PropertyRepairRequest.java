/*
 * Request with a target that defaults to the fixed string below, plus five optional filters:
 * istotal, search, subtype, type and typeval. All are Strings left null until set. No setter
 * validates or combines them, so any rule that links type and typeval must be kept by the caller.
 */
package cn.renvetia.model.protocol.property;

public class PropertyRepairRequest extends PropertyBaseListRequest {
    private String target="getPropertyRepairsListDatas";
    private String istotal;
    private String search;
    private String subtype;
    private String type;
    private String typeval;

    public String getIstotal() {
        return istotal;
    }

    public String getSearch() {
        return search;
    }

    public String getSubtype() {
        return subtype;
    }

    public String getTarget() {
        return target;
    }

    public String getType() {
        return type;
    }

    public String getTypeval() {
        return typeval;
    }

    public void setIstotal(String istotal) {
        this.istotal = istotal;
    }

    public void setSearch(String search) {
        this.search = search;
    }

    public void setSubtype(String subtype) {
        this.subtype = subtype;
    }

    public void setTarget(String target) {
        this.target = target;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setTypeval(String typeval) {
        this.typeval = typeval;
    }
}
