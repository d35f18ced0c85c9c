/*
 * Asks for one online ask with its replies, as a paged list request whose namespace comes from
 * ServiceBaseListRequest.
 */
package cn.renvetia.model.protocol.servicecenter;

/**
 * One online ask with its replies.
 */
public class ServiceAskOnlineDetailRequest extends ServiceBaseListRequest {

    private String target = "getAskOnlineDetailDatas";
    /**
     * There is no constructor here, so askKey stays null until setAskKey is called.
     */
    private String askKey;

    public String getTarget() {
        return target;
    }

    public String getAskKey() {
        return askKey;
    }

    public void setAskKey(String askKey) {
        this.askKey = askKey;
    }
}
