package cn.renvetia.model.protocol.fd;

/**
 * Project "fd" request for the lease figures of the lease panel.
 */
public class FdzhulinInfoRequest extends FdBaseRequest {
    public String target = "getZhulinInfo";
}
