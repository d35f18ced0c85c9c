package cn.telvobex.feep.meeting7.ui.bean;

/** A meeting in the v7 meeting list: topic, initiator, room, and its date and time as shown. */
public class MeetingDescription {
    public String meetingId;
    public String topics;
    public String initiator;
    public String roomName;
    public String displayDate;
    public String displayTime;
}
