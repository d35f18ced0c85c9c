package cn.renvetia.model.protocol.ocr;

/**
 * 删除名片: idList holds the ids of the chosen cards, each followed by a comma.
 */
public class DeleteXmghRequest extends ZsyzBaseRequest {
    private String idList;
    private String target = "deleteXmgh";

    public void setIdList(String idList) {
        this.idList = idList;
    }
}
