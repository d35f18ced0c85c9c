/*
 * Paged ga list request whose fixed target selects signing application rows.
 */
package cn.renvetia.model.protocol.ga;

/**
 * 签约申请列表.
 */
public class GaSignListRequest extends GaBaseListRequest {
    private String target = "getSignListDatas";
}
