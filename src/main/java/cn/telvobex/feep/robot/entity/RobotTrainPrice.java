package cn.telvobex.feep.robot.entity;

/**
 * A seat class of a train and its price in yuan.
 */
public class RobotTrainPrice {
    public String name;
    public String vaule;
}
