/*
 * Paged ga list request whose fixed target selects intention application rows.
 */
package cn.renvetia.model.protocol.ga;

/**
 * 意向申请列表.
 */
public class GaIntentionListRequest extends GaBaseListRequest {
    private String target = "getIntentionListDatas";
}
