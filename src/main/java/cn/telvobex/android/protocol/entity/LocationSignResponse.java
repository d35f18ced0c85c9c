package cn.telvobex.android.protocol.entity;

import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.telvobex.feep.location.bean.SignInLeaderMonthDetail;
import cn.telvobex.feep.location.bean.SignPoiItem;

import java.util.List;

/** Reply to a LocationSignRequest: sign state, the day's records, sign points or statistic details. */
public class LocationSignResponse extends ResponseContent {
    /** 101 free sign, 102 sign in to work, 103 sign out. */
    public int signStyle;
    public int signRange;
    public String serverTime;
    public String workTime;
    public String offWorkTime;
    /** The sign point of the day, if the user has one. */
    public SignPoiItem signPoint;
    public List<Record> records;
    public List<SignPoiItem> points;
    public List<SignInLeaderMonthDetail> details;

    /** One sign of the day. */
    public static class Record {
        public String signTime;
        public String address;
        public String signStyle;
    }
}
