package cn.telvobex.feep.meeting7.ui;

/**
 * The attendees of a meeting by reply (untreated, not attending, attending) and the reply shown as
 * chosen (status 0, 1 or 2).
 */
public class AttendanceStatistics {
    public int untreatedCount;
    public int notAttendCount;
    public int attendCount;
    public int status;
}
