package cn.renvetia.model.protocol.fd;

/**
 * Project "fd" request for the settlement figures of the register panel.
 */
public class FdRegisterInfoRequest extends FdBaseRequest {
    public String target = "getRegisterInfo";
}
