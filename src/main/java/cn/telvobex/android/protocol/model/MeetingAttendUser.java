package cn.telvobex.android.protocol.model;

/** An attendee of a meeting. */
public class MeetingAttendUser {
    private String meetingAttendUserID;

    public String getMeetingAttendUserID() {
        return meetingAttendUserID;
    }
}
