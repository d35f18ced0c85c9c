package cn.telvobex.feep.meeting7.ui.bean;

/** A meeting type a new meeting can have. */
public class MeetingType {
    public String id;
    public String name;
}
