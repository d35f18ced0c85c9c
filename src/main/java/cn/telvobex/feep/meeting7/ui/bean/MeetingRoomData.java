package cn.telvobex.feep.meeting7.ui.bean;

import java.util.List;

/** A page of meeting rooms, and whether another page follows. */
public class MeetingRoomData {
    public boolean hasNextPage;
    public List<MeetingRoomDescription> meetingRooms;
}
