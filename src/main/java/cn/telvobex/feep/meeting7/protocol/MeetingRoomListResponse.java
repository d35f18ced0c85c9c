package cn.telvobex.feep.meeting7.protocol;

import cn.telvobex.feep.meeting7.ui.bean.MeetingRoomData;
import cn.telvobex.feep.core.network.request.ResponseContent;

/** A page of meeting rooms of a day. */
public class MeetingRoomListResponse extends ResponseContent {
    public MeetingRoomData data;
}
