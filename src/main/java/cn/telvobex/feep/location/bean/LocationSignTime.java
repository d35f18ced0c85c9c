package cn.telvobex.feep.location.bean;

/** The server's clock and the working hours of a sign day, as the server gives them ("yyyy-MM-dd HH:mm:ss", "HH:mm"). */
public class LocationSignTime {
    public String serverTime;
    public String workTime;
    public String offWorkTime;
}
