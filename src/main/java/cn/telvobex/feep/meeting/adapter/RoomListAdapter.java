package cn.telvobex.feep.meeting.adapter;

import android.content.Context;

import cn.telvobex.android.protocol.entity.MeetingServiceResponse;

import java.util.List;

/**
 * The room list of the smart-door screens ("1002": each row's button opens the room's door).
 */
public class RoomListAdapter extends cn.telvobex.feep.meeting.p.MeetingRoomAdapter {
    public RoomListAdapter(Context context, List<MeetingServiceResponse.DataListBean> dataList, String type) {
        super(context, dataList, type);
    }
}
