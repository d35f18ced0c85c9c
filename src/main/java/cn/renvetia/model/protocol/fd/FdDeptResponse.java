package cn.renvetia.model.protocol.fd;

import cn.renvetia.model.entity.fd.FdCompanyVO;
import cn.renvetia.model.entity.fd.FdDeptVO;
import cn.telvobex.feep.core.network.request.ResponseContent;

import java.util.List;

/**
 * Answer to FdDeptRequest: the companies (units) that can be picked and the departments of the
 * requested unit.
 */
public class FdDeptResponse extends ResponseContent {
    private Detail detail;

    public Detail getDetail() {
        return detail;
    }

    public static class Detail {
        private List<FdCompanyVO> companyList;
        private List<FdDeptVO> deptList;

        public List<FdCompanyVO> getCompanyList() {
            return companyList;
        }

        public List<FdDeptVO> getDeptList() {
            return deptList;
        }
    }
}
