package cn.telvobex.feep.meeting7.ui.bean;

/** One booking of a room on a day: its meeting id and "HH:mm" start and end. */
public class RoomUsage {
    public String id;
    public String topics;
    public String startTime;
    public String endTime;
}
