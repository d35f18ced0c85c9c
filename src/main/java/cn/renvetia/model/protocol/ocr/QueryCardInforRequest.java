/*
 * Picks its operation by target inside ZsyzBaseRequest's namespace; only id can be set.
 */
package cn.renvetia.model.protocol.ocr;

/**
 * 名片详情, by card id.
 */
public class QueryCardInforRequest extends ZsyzBaseRequest {
    private String id;
    private String target = "queryCardInfor";

    public void setId(String id) {
        this.id = id;
    }
}
