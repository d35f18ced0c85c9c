package cn.telvobex.feep.meeting7.protocol;

import java.util.List;

import cn.telvobex.feep.core.network.request.ResponseContent;
import cn.telvobex.feep.meeting7.ui.bean.MeetingDescription;

/** A page of the user's meetings, and whether another page follows. */
public class MeetingListResponse extends ResponseContent {
    public List<MeetingDescription> data;
    public boolean hasNextPage;
}
