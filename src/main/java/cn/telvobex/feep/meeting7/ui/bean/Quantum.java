package cn.telvobex.feep.meeting7.ui.bean;

/** A free period of a meeting room. */
public class Quantum {
    public String startTime;
    public String endTime;
}
