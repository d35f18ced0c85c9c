/*
 * Holds one competitor record as public String fields with getters and setters. Several names
 * differ from those in EnterpriseCompetitorManageRequest (advantage versus otherAdvantage, measure
 * versus solutions, progress versus currentProgress), so copying a record into a manage request
 * means mapping each pair by hand.
 */
package cn.renvetia.model.protocol.business;

import cn.telvobex.feep.core.network.request.ResponseContent;

/**
 * 竞争对手查询回复
 */
public class EnterpriseCompetitorQueryResponse extends ResponseContent {

    public String advantage;
    public String measure;
    public String competitor;
    public String progress;
    /**
     * Identifies this record; it is a String like every other field, so compare it with equals.
     */
    public String masterKey;
    /**
     * Kept as an unparsed String; any date comparison or formatting must parse it first.
     */
    public String recordDate;
    public String companyName;
    public String disadvantage;

    public String getAdvantage() {
        return advantage;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getCompetitor() {
        return competitor;
    }

    public String getDisadvantage() {
        return disadvantage;
    }

    public String getMasterKey() {
        return masterKey;
    }

    public String getMeasure() {
        return measure;
    }

    public String getProgress() {
        return progress;
    }

    public String getRecordDate() {
        return recordDate;
    }

    public void setAdvantage(String advantage) {
        this.advantage = advantage;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setCompetitor(String competitor) {
        this.competitor = competitor;
    }

    public void setDisadvantage(String disadvantage) {
        this.disadvantage = disadvantage;
    }

    public void setMasterKey(String masterKey) {
        this.masterKey = masterKey;
    }

    public void setMeasure(String measure) {
        this.measure = measure;
    }

    public void setProgress(String progress) {
        this.progress = progress;
    }

    public void setRecordDate(String recordDate) {
        this.recordDate = recordDate;
    }
}
