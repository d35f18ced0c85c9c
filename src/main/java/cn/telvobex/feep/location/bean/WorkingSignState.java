package cn.telvobex.feep.location.bean;

/** The user's sign state of the day: the sign style (101 free, 102 sign in, 103 sign out), the allowed range in metres and the sign point. */
public class WorkingSignState {
    public int signStyle;
    public int signRange;
    public SignInAttendanceData signData;
}
