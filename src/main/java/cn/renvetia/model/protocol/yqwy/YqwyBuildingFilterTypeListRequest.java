/*
 * Builds a list request with a default target and a filter made of a choice type plus an optional
 * type id, set through either constructor. There is no no-argument constructor, so every instance
 * starts with choosetype as supplied. Both getters turn null into an empty string, so callers that
 * read the two filters through them never see null.
 */
package cn.renvetia.model.protocol.yqwy;

public class YqwyBuildingFilterTypeListRequest extends YqwyBaseListRequest {
    /**
     * target : getMeterReadingManualChooseDatas
     * choosetype :
     * typeid :
     */

    private String target = "getMeterReadingManualChooseDatas";
    private String choosetype;
    private String typeid;

    /**
     * Leaves typeid null, and getTypeid then reports it as an empty string.
     */
    public YqwyBuildingFilterTypeListRequest(String choosetype) {
        this.choosetype = choosetype;
    }

    public YqwyBuildingFilterTypeListRequest(String choosetype, String typeid) {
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
