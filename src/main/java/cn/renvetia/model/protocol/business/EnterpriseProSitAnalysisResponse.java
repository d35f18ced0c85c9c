/*
 * Holds the situation analysis reply: a list of BusinessAnalysisVO entries and an int project
 * total.
 */
package cn.renvetia.model.protocol.business;

import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.renvetia.model.entity.business.BusinessAnalysisVO;

import java.util.ArrayList;

public class EnterpriseProSitAnalysisResponse extends ResponseContent {


    private ArrayList<BusinessAnalysisVO> list;
    /**
     * As a primitive int, this total reads 0 when it was never set, while the list reads null. A
     * zero total does not by itself show that the reply was filled.
     */
    private int projectTotals;


    public ArrayList<BusinessAnalysisVO> getList() {
        return list;
    }

    public int getProjectTotals() {
        return projectTotals;
    }

    public void setList(ArrayList<BusinessAnalysisVO> list) {
        this.list = list;
    }

    public void setProjectTotals(int projectTotals) {
        this.projectTotals = projectTotals;
    }
}
