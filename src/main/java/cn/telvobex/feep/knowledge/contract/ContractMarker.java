package cn.telvobex.feep.knowledge.contract;

/**
 * Empty marker interface; it declares no methods, so implementing it adds no behaviour.
 */
public interface ContractMarker {
}
