/*
 * Paged ga list request whose fixed target selects change-application rows.
 */
package cn.renvetia.model.protocol.ga;

/**
 * 变更申请列表.
 */
public class GaContractChangeListRequest extends GaBaseListRequest {
    private String target = "getContractChangeListDatas";
}
