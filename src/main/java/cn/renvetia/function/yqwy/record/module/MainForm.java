/*
 * Holds one meter-reading task form as string fields and turns some raw codes into Chinese display
 * labels when read. getMeterType(), getMonth(), getReadMan() and getRecheck() compute their
 * results. The other getters return fields as stored, and each setter stores its argument
 * unchanged, so values read back through those four can differ from what was set.
 */
package cn.renvetia.function.yqwy.record.module;

import android.text.TextUtils;

import cn.telvobex.feep.core.common.utils.DateUtil;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;

public class MainForm implements Serializable {
    private String user;
    private String taskNo;
    private String name;
    private String month;
    /**
     * MeterDbExceptionInvoker compares this against EDIT to decide whether a fresh meter.db
     * download is needed.
     */
    private String status;
    private String meterType;
    private String range;
    private String spflag;
    private String timeLimit;
    /** 抄表员 */
    private String readMan;
    /** 房间数 */
    private String roomCount;
    /** 表具数 */
    private String meterCount;
    /** 已抄数 */
    private String meterFinishCount;
    /** 未抄数 */
    private String meterUnFinishCount;
    /** 类型 */
    private String formType;
    /** 复核状态 */
    private String recheck;
    /** 获取表具总数量 */
    private String meterTotalCount;
    private String unitcode;
    private String createTime;

    private String id;

    public String getCreateTime() {
        return createTime;
    }

    public String getFormType() {
        return formType;
    }

    public String getId() {
        return id;
    }

    public String getMeterCount() {
        return meterCount;
    }

    public String getMeterFinishCount() {
        return meterFinishCount;
    }

    public String getMeterTotalCount() {
        return meterTotalCount;
    }

    /**
     * Codes 1, 2 and 3 map to the water meter, electricity meter and 尖峰平谷 meter labels. Any other
     * value, null included, is returned raw.
     */
    public String getMeterType() {
        if(TextUtils.equals(meterType, "1")) {
            return "水表";
        } else if(TextUtils.equals(meterType, "2")) {
            return "电表";
        } else if(TextUtils.equals(meterType, "3")) {
            return "尖峰平谷表";
        }
        return meterType;
    }

    public String getMeterUnFinishCount() {
        return meterUnFinishCount;
    }

    /**
     * Only a non-empty value containing 00:00 is parsed as yyyy-MM-dd HH:mm:ss and shortened to
     * yyyy-MM. A value without 00:00, or one that fails to parse, is returned unchanged.
     */
    public String getMonth() {
        if(!TextUtils.isEmpty(month)) {
            if(month.contains("00:00")) {
                long time = 0;
                SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                try {
                    time = f.parse(month).getTime();
                    return DateUtil.formatTime(time, "yyyy-MM");
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        }
        return month;
    }

    public String getName() {
        return name;
    }

    public String getRange() {
        return range;
    }

    /**
     * Never returns null: a null or empty value becomes an empty string.
     */
    public String getReadMan() {
        return TextUtils.isEmpty(readMan) ? "" : readMan ;
    }

    /**
     * The label depends on meterUnFinishCount as well as on recheck. An empty recheck gives an
     * empty string. For code 0, any unfinished count other than the string 0 (null included) gives
     * 未抄表, otherwise 未复核, and codes 1, 2 and 3 give fixed labels. Any other code gives 未抄表 unless
     * the unfinished count is 0, in which case the raw code is returned. Example: recheck 0 with
     * unfinished 5 gives 未抄表, and with unfinished 0 it gives 未复核.
     */
    public String getRecheck() {
        if(TextUtils.isEmpty(recheck)) {
            return "";
        }
        if(TextUtils.equals(recheck, "0")) {
            if(!TextUtils.equals("0", meterUnFinishCount)) {
                return "未抄表";
            }
            return "未复核";
        } else if(TextUtils.equals(recheck, "1")) {
            return "已复核";
        } else if(TextUtils.equals(recheck, "2")) {
            return "复核中";
        } else if(TextUtils.equals(recheck, "3")) {
            return "未通过";
        } else if(!TextUtils.equals("0", meterUnFinishCount)) {
            return "未抄表";
        }
        return recheck;
    }

    public String getRoomCount() {
        return roomCount;
    }

    public String getSpflag() {
        return spflag;
    }

    public String getStatus() {
        return status;
    }

    public String getTaskNo() {
        return taskNo;
    }

    public String getTimeLimit() {
        return timeLimit;
    }

    public String getUnitcode() {
        return unitcode;
    }

    public String getUser() {
        return user;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setFormType(String formType) {
        this.formType = formType;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMeterCount(String meterCount) {
        this.meterCount = meterCount;
    }

    public void setMeterFinishCount(String meterFinishCount) {
        this.meterFinishCount = meterFinishCount;
    }

    public void setMeterTotalCount(String meterTotalCount) {
        this.meterTotalCount = meterTotalCount;
    }

    public void setMeterType(String meterType) {
        this.meterType = meterType;
    }

    public void setMeterUnFinishCount(String meterUnFinishCount) {
        this.meterUnFinishCount = meterUnFinishCount;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRange(String range) {
        this.range = range;
    }

    public void setReadMan(String readMan) {
        this.readMan = readMan;
    }

    public void setRecheck(String recheck) {
        this.recheck = recheck;
    }

    public void setRoomCount(String roomCount) {
        this.roomCount = roomCount;
    }

    public void setSpflag(String spflag) {
        this.spflag = spflag;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTaskNo(String taskNo) {
        this.taskNo = taskNo;
    }

    public void setTimeLimit(String timeLimit) {
        this.timeLimit = timeLimit;
    }

    public void setUnitcode(String unitcode) {
        this.unitcode = unitcode;
    }

    public void setUser(String user) {
        this.user = user;
    }
}
