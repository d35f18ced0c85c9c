package cn.telvobex.feep.meeting7.protocol;


import cn.telvobex.feep.core.network.request.ResponseContent;

/** A page of the user's meetings. */
public class MeetingListResponse extends ResponseContent {
}
