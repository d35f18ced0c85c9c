package cn.telvobex.feep.meeting7.ui.bean;

import java.util.List;

/** A meeting room's detail, as the room detail request answers it: the room and its bookings. */
public class MeetingRoomDetailData {
    public String name;
    public String address;
    /** Bookings with "yyyy-MM-dd HH:mm" start and end. */
    public List<RoomUsage> usages;
}
