package cn.telvobex.feep.robot.entity;

/**
 * One day of the robot's weather answer; date is yyyy-MM-dd, weatherType the weather code of the
 * icons, lastUpdateTime "yyyy-MM-dd HH:mm:ss".
 */
public class WeatherResultData {
    public String city;
    public String date;
    public String wind;
    public String tempRange;
    public String weather;
    public int weatherType;
    public String lastUpdateTime;
}
