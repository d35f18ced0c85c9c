package cn.renvetia.model.protocol.fd;

import cn.renvetia.model.entity.fd.FdStaffWrap;
import cn.telvobex.feep.core.network.request.ResponseContent;

/**
 * Staff list of a company or department, with the current company and department in detail.
 */
public class FdStaffListResponse extends ResponseContent {
    private FdStaffWrap detail;

    public FdStaffWrap getDetail() {
        return detail;
    }
}
