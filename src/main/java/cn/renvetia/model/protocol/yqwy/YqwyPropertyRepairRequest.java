/*
 * Builds a list request for property repairs with a default target and five optional filters on
 * top of the inherited list parameters. The filters have no defaults, and their getters return
 * null unchanged, so unset filters stay null instead of becoming empty strings. Only target starts
 * with a value, and setting it changes what getTarget returns.
 */
package cn.renvetia.model.protocol.yqwy;

public class YqwyPropertyRepairRequest extends YqwyBaseListRequest {
    /**
     * target : getPropertyRepairsListDatas
     * type :
     * typeval :
     * subtype :
     * search :
     * istotal :
     */

    private String target = "getPropertyRepairsListDatas";
    private String type;
    private String typeval;
    private String subtype;
    private String search;
    /**
     * A string, not a boolean, so its value has to be set as text.
     */
    private String istotal;

    public String getTarget() {
        return target;
    }

    public void setTarget(String target) {
        this.target = target;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTypeval() {
        return typeval;
    }

    public void setTypeval(String typeval) {
        this.typeval = typeval;
    }

    public String getSubtype() {
        return subtype;
    }

    public void setSubtype(String subtype) {
        this.subtype = subtype;
    }

    public String getSearch() {
        return search;
    }

    public void setSearch(String search) {
        this.search = search;
    }

    public String getIstotal() {
        return istotal;
    }

    public void setIstotal(String istotal) {
        this.istotal = istotal;
    }
}
