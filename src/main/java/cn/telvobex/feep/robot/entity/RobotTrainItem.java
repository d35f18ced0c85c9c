package cn.telvobex.feep.robot.entity;

import java.util.List;

/**
 * A train of the robot's timetable answer with its seat prices.
 */
public class RobotTrainItem {
    public String trainNo;
    public String startTime;
    public String arrivalTime;
    public String originStation;
    public String terminalStation;
    public String runTime;
    public List<RobotTrainPrice> prices;
}
