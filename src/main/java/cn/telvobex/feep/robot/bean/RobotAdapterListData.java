package cn.telvobex.feep.robot.bean;

/**
 * What the robot chat keeps of a message when its list is saved: process, title, id, service and
 * row type.
 */
public class RobotAdapterListData {
    public int process;
    public String title;
    public String messageId;
    public String service;
    public int adapterIndex;
}
