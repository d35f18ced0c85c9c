package cn.telvobex.feep.commonality.bean;

/**
 * One page of a platform list as a list request answers it; DataRequester hands it to its screen.
 */
public class FEListInfo {
}
