package cn.telvobex.feep.meeting7.protocol;

import java.util.List;

import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.telvobex.feep.meeting7.ui.bean.RoomUsage;

/** A room's bookings on one day (MeetingUsageRequest dailyUsage). */
public class DailyRoomUsageResponse extends ResponseContent {
    public Data data;

    public static class Data {
        public List<RoomUsage> usages;
    }
}
