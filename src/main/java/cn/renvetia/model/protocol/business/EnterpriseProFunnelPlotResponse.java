/*
 * Holds the funnel plot reply: a list of BusinessFunnelVO rows and a project total kept as a
 * string. Both are null until set.
 */
package cn.renvetia.model.protocol.business;

import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.renvetia.model.entity.business.BusinessFunnelVO;

import java.util.ArrayList;

public class EnterpriseProFunnelPlotResponse extends ResponseContent {

    /**
     * The field is package-private and stored by reference, so setList shares the caller's list
     * rather than copying it.
     */
    ArrayList<BusinessFunnelVO> list ;

    private String projectTotal;

    public ArrayList<BusinessFunnelVO> getList() {
        return list;
    }

    public String getProjectTotal() {
        return projectTotal;
    }

    public void setList(ArrayList<BusinessFunnelVO> list) {
        this.list = list;
    }

    public void setProjectTotal(String projectTotal) {
        this.projectTotal = projectTotal;
    }
}
