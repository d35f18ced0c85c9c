/*
 * Carries one meeting-service request as fifteen plain string fields: requestType, meeting_room,
 * receiveUserId, attendee, annex, content, meeting_master, remind_time, start_date, end_date and
 * record_man, plus topics, roomtype, initiator and roomname. Callers fill it through the setters
 * and read it through the matching getters. No method checks, converts or links one field to
 * another. getNameSpace, overridden from RequestContent, supplies the fixed namespace constant.
 */
package cn.telvobex.android.protocol.entity;

import cn.telvobex.feep.core.network.request.RequestContent;

public class MeetingServiceRequest extends RequestContent {

    /**
     * Public so that other code can name this request type by the same string that getNameSpace
     * returns, without creating an instance.
     */
    public static final String NAMESPACE = "MeetingServiceRequest";
    /**
     * Every field is a String with no default, so any field a caller never sets stays null.
     */
    private String requestType;
    private String meeting_room;
    private String receiveUserId;
    private String attendee;
    private String annex;
    private String content;
    private String meeting_master;
    /**
     * remind_time, start_date and end_date are stored exactly as given. Nothing in this class
     * enforces a format, or that start_date comes before end_date.
     */
    private String remind_time;
    private String start_date;
    private String end_date;
    private String record_man;

    // 会议主题
    private String topics;
    // 会议室类型
    private String roomtype;
    // 申请人
    private String initiator;
    // 会议室名称
    private String roomname;

    /**
     * Returns the class constant rather than a per-instance value, so every instance reports the
     * same namespace.
     */
    @Override
    public String getNameSpace() {
        return NAMESPACE;
    }

    public String getAnnex() {
        return annex;
    }

    public String getAttendee() {
        return attendee;
    }

    public String getContent() {
        return content;
    }

    public String getEnd_date() {
        return end_date;
    }

    public String getInitiator() {
        return initiator;
    }

    public String getMeeting_master() {
        return meeting_master;
    }

    public String getMeeting_room() {
        return meeting_room;
    }

    public String getReceiveUserId() {
        return receiveUserId;
    }

    public String getRecord_man() {
        return record_man;
    }

    public String getRemind_time() {
        return remind_time;
    }

    public String getRequestType() {
        return requestType;
    }

    public String getRoomname() {
        return roomname;
    }

    public String getRoomtype() {
        return roomtype;
    }

    public String getStart_date() {
        return start_date;
    }

    public String getTopics() {
        return topics;
    }

    public void setAnnex(String annex) {
        this.annex = annex;
    }

    public void setAttendee(String attendee) {
        this.attendee = attendee;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setEnd_date(String end_date) {
        this.end_date = end_date;
    }

    public void setInitiator(String initiator) {
        this.initiator = initiator;
    }

    public void setMeeting_master(String meeting_master) {
        this.meeting_master = meeting_master;
    }

    public void setMeeting_room(String meeting_room) {
        this.meeting_room = meeting_room;
    }

    public void setReceiveUserId(String receiveUserId) {
        this.receiveUserId = receiveUserId;
    }

    public void setRecord_man(String record_man) {
        this.record_man = record_man;
    }

    public void setRemind_time(String remind_time) {
        this.remind_time = remind_time;
    }

    public void setRequestType(String requestType) {
        this.requestType = requestType;
    }

    public void setRoomname(String roomname) {
        this.roomname = roomname;
    }

    public void setRoomtype(String roomtype) {
        this.roomtype = roomtype;
    }

    public void setStart_date(String start_date) {
        this.start_date = start_date;
    }

    public void setTopics(String topics) {
        this.topics = topics;
    }

}
