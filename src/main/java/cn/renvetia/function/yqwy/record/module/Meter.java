/*
 * Carries one meter's reading record as string fields, with a getter and setter per field and no
 * other logic. Fields use upper-case underscore names while most accessors use camel-case names,
 * and several accessors do not follow their field's name, so check the field each one touches
 * before changing it. Four getters default a null last reading to 0.00; everything else is
 * returned as stored. Numeric work, such as MeterDataUtil.getMeterReadBetwwen, therefore has to
 * parse these strings itself.
 */
package cn.renvetia.function.yqwy.record.module;

import java.io.Serializable;

public class Meter implements Serializable {
    private String LAST_READER;
    private String LD_ID;
    private String LC_ID;
    private String LP_ID;
    private String CHAIN_RATIO;
    /**
     * When present, MeterDataUtil.getMeterReadBetwwen adds this value to the difference whenever
     * the new reading is below the old one.
     */
    private String METER_MAX;
    private String READ_NUM;
    private String PID;
    private String CHAIN_F;
    private String VALUE_LAST_F;
    private String CHAIN_G;
    private String READ;
    private String ROOM_NO;
    private String FINISH;
    private String METER_NO;
    private String METER_CLASS;
    /**
     * Parsed as a multiplier by MeterDataUtil.getMeterReadBetwwen; an empty value there makes the
     * computed usage zero.
     */
    private String RATE;
    /**
     * Accessed through getVALUE_LAST()/setVALUE_LAST(). The lettered VALUE_LAST_F/G/J/P fields are
     * exposed through the usage?L accessors instead.
     */
    private String VALUE_LAST;
    private String CHAIN_P;
    private String VALUE_LAST_G;
    private String ROOM_NAME;
    private String VALUE_LAST_P;
    private String MONTH;
    private String ROOM_ID;
    private String CHAIN_J;
    private String VALUE_LAST_J;
    private String METER_NAME;
    private String METER_TYPE;
    private String ID;
    private String READ_F;
    /**
     * usageFT, usageGT, usageJT and usagePT are the only camel-case fields and are reached through
     * getUsageFT/GT/JT/PT. getUsageFL/GL/JL/PL read the VALUE_LAST_F/G/J/P fields instead.
     */
    private String usageFT;
    private String READ_F_T;
    private String READ_F_L;
    private String READ_G;
    private String usageGT;
    private String READ_G_T;
    private String READ_G_L;
    /**
     * MeterDataUtil.getMeterReadBetwwen adds this to 1 and applies it as a factor; an empty value
     * counts as 0.
     */
    private String READ_WASTE;
    private String READ_L;
    private String READ_L_T;
    private String READ_J;
    private String usageJT;
    private String READ_J_T;
    private String READ_J_L;
    private String READ_T;
    private String READ_T_T;
    private String READ_P;
    private String usagePT;
    private String READ_P_T;
    private String READ_P_L;
    private String METER_ID;

    public String getChainF() {
        return CHAIN_F;
    }

    public String getChainG() {
        return CHAIN_G;
    }

    public String getChainJ() {
        return CHAIN_J;
    }

    public String getChainP() {
        return CHAIN_P;
    }

    public String getChainRatio() {
        return CHAIN_RATIO;
    }

    /**
     * Keeps the upper-case field name, like getLAST_READER and getVALUE_LAST, unlike the
     * camel-case accessors around it.
     */
    public String getFINISH() {
        return FINISH;
    }

    public String getId() {
        return ID;
    }

    public String getLAST_READER() {
        return LAST_READER;
    }

    /**
     * LC_ID, LD_ID and LP_ID are reached through camel-case getLcId, getLdId and getLpId.
     */
    public String getLcId() {
        return LC_ID;
    }

    public String getLdId() {
        return LD_ID;
    }

    public String getLpId() {
        return LP_ID;
    }

    public String getMeterClass() {
        return METER_CLASS;
    }

    public String getMeterId() {
        return METER_ID;
    }

    public String getMeterMax() {
        return METER_MAX;
    }

    public String getMeterName() {
        return METER_NAME;
    }

    public String getMeterNo() {
        return METER_NO;
    }

    public String getMeterType() {
        return METER_TYPE;
    }

    public String getMonth() {
        return MONTH;
    }

    public String getPid() {
        return PID;
    }

    public String getRate() {
        return RATE;
    }

    public String getRead() {
        return READ;
    }

    /**
     * Returns the string 0.00 in place of null so callers can parse or show it directly. An empty
     * string is still passed through as is.
     */
    public String getReadFL() {
        return READ_F_L == null ? "0.00" : READ_F_L;
    }

    public String getReadFT() {
        return READ_F_T;
    }

    public String getReadG() {
        return READ_G;
    }

    /**
     * Same null-to-0.00 default as getReadFL(), applied to READ_G_L.
     */
    public String getReadGL() {
        return READ_G_L == null ? "0.00" : READ_G_L;
    }

    public String getReadGT() {
        return READ_G_T;
    }

    public String getReadJ() {
        return READ_J;
    }

    /**
     * Same null-to-0.00 default as getReadFL(), applied to READ_J_L.
     */
    public String getReadJL() {
        return READ_J_L == null ? "0.00" : READ_J_L;
    }

    public String getReadJT() {
        return READ_J_T;
    }

    public String getReadL() {
        return READ_L;
    }

    public String getReadLT() {
        return READ_L_T;
    }

    public String getReadNum() {
        return READ_NUM;
    }

    public String getReadP() {
        return READ_P;
    }

    /**
     * Same null-to-0.00 default as getReadFL(), applied to READ_P_L.
     */
    public String getReadPL() {
        return READ_P_L == null ? "0.00" : READ_P_L;
    }

    /**
     * Unlike the other ?T getters, this one is named with a lower-case t; it reads READ_P_T.
     */
    public String getReadPt() {
        return READ_P_T;
    }

    public String getReadT() {
        return READ_T;
    }

    public String getReadTT() {
        return READ_T_T;
    }

    public String getReadWaste() {
        return READ_WASTE;
    }

    public String getReadf() {
        return READ_F;
    }

    public String getRoomId() {
        return ROOM_ID;
    }

    public String getRoomName() {
        return ROOM_NAME;
    }

    public String getRoomNo() {
        return ROOM_NO;
    }

    /**
     * Reads VALUE_LAST_F rather than a usage field; setUsageFL writes the same field.
     */
    public String getUsageFL() {
        return VALUE_LAST_F;
    }

    public String getUsageFT() {
        return usageFT;
    }

    public String getUsageGL() {
        return VALUE_LAST_G;
    }

    public String getUsageGT() {
        return usageGT;
    }

    public String getUsageJL() {
        return VALUE_LAST_J;
    }

    public String getUsageJT() {
        return usageJT;
    }

    public String getUsagePL() {
        return VALUE_LAST_P;
    }

    public String getUsagePT() {
        return usagePT;
    }

    public String getVALUE_LAST() {
        return VALUE_LAST;
    }

    public void setChainF(String CHAIN_F) {
        this.CHAIN_F = CHAIN_F;
    }

    public void setChainG(String CHAIN_G) {
        this.CHAIN_G = CHAIN_G;
    }

    public void setChainJ(String CHAIN_J) {
        this.CHAIN_J = CHAIN_J;
    }

    public void setChainP(String CHAIN_P) {
        this.CHAIN_P = CHAIN_P;
    }

    public void setChainRatio(String CHAIN_RATIO) {
        this.CHAIN_RATIO = CHAIN_RATIO;
    }

    public void setFINISH(String FINISH) {
        this.FINISH = FINISH;
    }

    /**
     * Writes ID only. METER_ID, ROOM_ID and PID have their own setters and hold separate values.
     */
    public void setId(String id) {
        this.ID = id;
    }

    public void setLAST_READER(String LAST_READER) {
        this.LAST_READER = LAST_READER;
    }

    public void setLcId(String LC_ID) {
        this.LC_ID = LC_ID;
    }

    public void setLdId(String LD_ID) {
        this.LD_ID = LD_ID;
    }

    public void setLpId(String LP_ID) {
        this.LP_ID = LP_ID;
    }

    public void setMeterClass(String METER_CLASS) {
        this.METER_CLASS = METER_CLASS;
    }

    public void setMeterId(String METER_ID) {
        this.METER_ID = METER_ID;
    }

    public void setMeterMax(String METER_MAX) {
        this.METER_MAX = METER_MAX;
    }

    public void setMeterName(String meterName) {
        this.METER_NAME = meterName;
    }

    public void setMeterNo(String METER_NO) {
        this.METER_NO = METER_NO;
    }

    public void setMeterType(String METER_TYPE) {
        this.METER_TYPE = METER_TYPE;
    }

    public void setMonth(String MONTH) {
        this.MONTH = MONTH;
    }

    public void setPid(String PID) {
        this.PID = PID;
    }

    public void setRate(String RATE) {
        this.RATE = RATE;
    }

    public void setRead(String READ) {
        this.READ = READ;
    }

    public void setReadFL(String READ_F_L) {
        this.READ_F_L = READ_F_L;
    }

    public void setReadFT(String READ_F_T) {
        this.READ_F_T = READ_F_T;
    }

    /**
     * The parameter is named READ_S, but the value is stored in READ_G. setReadGL and setReadGT
     * likewise store into READ_G_L and READ_G_T.
     */
    public void setReadG(String READ_S) {
        this.READ_G = READ_S;
    }

    public void setReadGL(String READ_S_L) {
        this.READ_G_L = READ_S_L;
    }

    public void setReadGT(String READ_S_T) {
        this.READ_G_T = READ_S_T;
    }

    public void setReadJ(String READ_J) {
        this.READ_J = READ_J;
    }

    public void setReadJL(String READ_J_L) {
        this.READ_J_L = READ_J_L;
    }

    public void setReadJT(String READ_J_T) {
        this.READ_J_T = READ_J_T;
    }

    public void setReadL(String READ_L) {
        this.READ_L = READ_L;
    }

    public void setReadLT(String READ_L_T) {
        this.READ_L_T = READ_L_T;
    }

    public void setReadNum(String READ_NUM) {
        this.READ_NUM = READ_NUM;
    }

    public void setReadP(String READ_P) {
        this.READ_P = READ_P;
    }

    public void setReadPL(String READ_P_L) {
        this.READ_P_L = READ_P_L;
    }

    /**
     * Stores into READ_P_T even though the parameter is named READ_S_T.
     */
    public void setReadPt(String READ_S_T) {
        this.READ_P_T = READ_S_T;
    }

    /**
     * Stores into READ_T, and setReadTT stores into READ_T_T, even though their parameters carry
     * READ_L names. setReadL and setReadLT are the setters that write READ_L and READ_L_T.
     */
    public void setReadT(String READ_L) {
        this.READ_T = READ_L;
    }

    public void setReadTT(String READ_L_T) {
        this.READ_T_T = READ_L_T;
    }

    public void setReadWaste(String READ_WASTE) {
        this.READ_WASTE = READ_WASTE;
    }

    public void setReadf(String READ_F) {
        this.READ_F = READ_F;
    }

    public void setRoomId(String ROOM_ID) {
        this.ROOM_ID = ROOM_ID;
    }

    public void setRoomName(String ROOM_NAME) {
        this.ROOM_NAME = ROOM_NAME;
    }

    public void setRoomNo(String ROOM_NO) {
        this.ROOM_NO = ROOM_NO;
    }

    public void setUsageFL(String VALUE_LAST_F) {
        this.VALUE_LAST_F = VALUE_LAST_F;
    }

    /**
     * The parameter is named VALUE_LAST_FT, but the value goes to usageFT. The GT, JT and PT
     * setters follow the same pattern.
     */
    public void setUsageFT(String VALUE_LAST_FT) {
        this.usageFT = VALUE_LAST_FT;
    }

    public void setUsageGL(String VALUE_LAST_G) {
        this.VALUE_LAST_G = VALUE_LAST_G;
    }

    public void setUsageGT(String VALUE_LAST_GT) {
        this.usageGT = VALUE_LAST_GT;
    }

    public void setUsageJL(String VALUE_LAST_J) {
        this.VALUE_LAST_J = VALUE_LAST_J;
    }

    public void setUsageJT(String VALUE_LAST_JT) {
        this.usageJT = VALUE_LAST_JT;
    }

    public void setUsagePL(String VALUE_LAST_P) {
        this.VALUE_LAST_P = VALUE_LAST_P;
    }

    public void setUsagePT(String VALUE_LAST_PT) {
        this.usagePT = VALUE_LAST_PT;
    }

    public void setVALUE_LAST(String VALUE_LAST) {
        this.VALUE_LAST = VALUE_LAST;
    }
}
