/*
 * Carries two option lists in one ResponseContent subclass, one of risk levels and one of risk
 * sources.
 */
package cn.renvetia.model.protocol.business;

import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.renvetia.model.entity.business.BusinessRiskLevelVO;
import cn.renvetia.model.entity.business.BusinessSourceVO;

import java.util.ArrayList;

public class EnterpriseRiskRefListResponse extends ResponseContent {

    /**
     * These fields are package-private rather than public, so code outside this package reaches
     * them only through the accessors; both lists are stored and returned by reference, without
     * copying.
     */
    ArrayList<BusinessRiskLevelVO> riskLevelList;
    ArrayList<BusinessSourceVO> sourceList;

    public ArrayList<BusinessRiskLevelVO> getRiskLevelList() {
        return riskLevelList;
    }

    public ArrayList<BusinessSourceVO> getSourceList() {
        return sourceList;
    }

    public void setRiskLevelList(ArrayList<BusinessRiskLevelVO> riskLevelList) {
        this.riskLevelList = riskLevelList;
    }

    public void setSourceList(ArrayList<BusinessSourceVO> sourceList) {
        this.sourceList = sourceList;
    }
}
