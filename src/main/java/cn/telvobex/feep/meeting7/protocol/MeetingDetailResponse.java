package cn.telvobex.feep.meeting7.protocol;

import java.util.List;

import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.telvobex.feep.meeting7.ui.bean.MeetingReply;

/** One meeting of the v7 meeting service: its facts, the user's reply state and the replies. */
public class MeetingDetailResponse extends ResponseContent {
    public String meetingId;
    /** The id of the login user's attendance record, sent back with a reply. */
    public String meetingJoinId;
    public String subject;
    public String host;
    public String startTime;
    public String endTime;
    public String place;
    /** The user's reply: 0 untreated, 1 attending, 2 not attending. */
    public String status;
    public String remark;
    public String creator;
    public List<MeetingReply> replies;
}
