/*
 * Paged ga list request whose fixed target selects follow-up application rows.
 */
package cn.renvetia.model.protocol.ga;

/**
 * 接洽 (follow-up) 申请列表.
 */
public class GaFollowUpListRequest extends GaBaseListRequest {
    private String target = "getFollowUpListDatas";
}
