package cn.telvobex.feep.meeting7.ui.bean;

/** A meeting as the meeting edit screen shows and updates it. */
public class MeetingModel {
}
