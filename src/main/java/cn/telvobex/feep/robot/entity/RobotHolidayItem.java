package cn.telvobex.feep.robot.entity;

/**
 * A public holiday of the robot's answer; holidays sort by their start date (yyyy-MM-dd).
 */
public class RobotHolidayItem implements Comparable<RobotHolidayItem> {
    public String name;
    public String startDate;
    public String endDate;
    public String duration;
    public String workDay;

    @Override
    public int compareTo(RobotHolidayItem other) {
        return String.valueOf(startDate).compareTo(String.valueOf(other.startDate));
    }
}
