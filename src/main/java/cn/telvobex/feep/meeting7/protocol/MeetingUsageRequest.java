package cn.telvobex.feep.meeting7.protocol;

import cn.telvobex.feep.core.network.request.RequestContent;

/** The bookings of a meeting room: its detail, or its use on one day. */
public class MeetingUsageRequest extends RequestContent {
    public static final String NAMESPACE = "MeetingUsageRequest";
    private String requestType;
    private String roomId;
    private String date;

    /** The room with its bookings. */
    public static MeetingUsageRequest requestDetail(String roomId) {
        MeetingUsageRequest request = new MeetingUsageRequest();
        request.requestType = "detail";
        request.roomId = roomId;
        return request;
    }

    /** The room's bookings on a day (yyyy-MM-dd). */
    public static MeetingUsageRequest requestDailyUsage(String roomId, String date) {
        MeetingUsageRequest request = new MeetingUsageRequest();
        request.requestType = "dailyUsage";
        request.roomId = roomId;
        request.date = date;
        return request;
    }

    @Override
    public String getNameSpace() {
        return NAMESPACE;
    }
}
