/*
 * Request for a list query whose target defaults to getRentSituationList, with a statistic type
 * and a type id.
 */
package cn.renvetia.model.protocol.yqwy;

public class YqwyRentListRequest extends YqwyBaseListRequest {
    private String target = "getRentSituationList";
    /**
     * 统计类型choosetype=totalentprisecount
     */
    private String choosetype;

    /**
     * typeid=all
     */
    private String typeid;


    /**
     * The only constructor, so choosetype and typeid are always supplied together. Neither is
     * checked, and null is stored as given.
     */
    public YqwyRentListRequest(String choosetype, String typeid) {
        this.choosetype = choosetype;
        this.typeid = typeid;
    }

    public String getChoosetype() {
        return choosetype;
    }

    public String getTypeid() {
        return typeid;
    }

    public void setChoosetype(String choosetype) {
        this.choosetype = choosetype;
    }

    public void setTypeid(String typeid) {
        this.typeid = typeid;
    }
}
