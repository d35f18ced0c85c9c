package cn.telvobex.feep.meeting7.ui.bean;

/** A meeting room's detail, as the room detail request answers it. */
public class MeetingRoomDetailData {
}
