package cn.telvobex.feep.meeting7.protocol;

import cn.telvobex.feep.meeting7.ui.bean.MeetingRoomDetailData;
import cn.telvobex.feep.core.network.request.ResponseContent;

/** A meeting room with its bookings. */
public class MeetingRoomDetailResponse extends ResponseContent {
    public MeetingRoomDetailData data;
}
