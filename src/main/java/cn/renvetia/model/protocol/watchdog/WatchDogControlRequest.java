package cn.renvetia.model.protocol.watchdog;

import cn.telvobex.feep.core.network.request.RequestContent;

/**
 * Asks for the user's door-cloud account (app_account, access token and the cloud's addresses).
 */
public class WatchDogControlRequest extends RequestContent {

    private String target = "getDoorControlAccountDatas";

    @Override
    public String getNameSpace() {
        return WatchDogBaseListRequest.NAMESPACE;
    }

    public String getTarget() {
        return target;
    }

    public void setTarget(String target) {
        this.target = target;
    }
}
