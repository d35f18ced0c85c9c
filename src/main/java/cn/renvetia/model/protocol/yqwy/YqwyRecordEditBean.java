/*
 * Holds one reading edit as five strings: the previous and current readings, betweenNum, chain and
 * the meter type. It extends YqwyBaseResponse but is built directly through its constructor.
 */
package cn.renvetia.model.protocol.yqwy;

public class YqwyRecordEditBean extends YqwyBaseResponse {
    /**
     * 上次读数
     */
    private String lastNum;
    /**
     * 本次读数
     */
    private String thisNum;

    private String betweenNum;

    private String chain;

    /**
     * 电表类型
     */
    private String meterType;

    /**
     * The only constructor, storing each argument as given with no parsing or checks. betweenNum
     * and chain are not derived from lastNum and thisNum here, so whatever computes them must pass
     * values that agree.
     */
    public YqwyRecordEditBean(String lastNum, String thisNum, String betweenNum, String chain, String meterType) {
        this.lastNum = lastNum;
        this.thisNum = thisNum;
        this.betweenNum = betweenNum;
        this.chain = chain;
        this.meterType = meterType;
    }

    public String getBetweenNum() {
        return betweenNum;
    }

    public String getChain() {
        return chain;
    }

    public String getLastNum() {
        return lastNum;
    }

    public String getMeterType() {
        return meterType;
    }

    public String getThisNum() {
        return thisNum;
    }

    public void setBetweenNum(String betweenNum) {
        this.betweenNum = betweenNum;
    }

    public void setChain(String chain) {
        this.chain = chain;
    }

    public void setLastNum(String lastNum) {
        this.lastNum = lastNum;
    }

    public void setMeterType(String meterType) {
        this.meterType = meterType;
    }

    public void setThisNum(String thisNum) {
        this.thisNum = thisNum;
    }
}
