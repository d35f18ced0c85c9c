package cn.renvetia.model.protocol.ga;

/**
 * 项目总览 figures and the four apply form addresses.
 */
public class GaHomeRequest extends GaBaseRequest {
    private String target = "getMainPageDatas";
}
