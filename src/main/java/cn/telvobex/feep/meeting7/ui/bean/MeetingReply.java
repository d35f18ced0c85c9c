package cn.telvobex.feep.meeting7.ui.bean;

import java.util.List;

import cn.telvobex.feep.media.attachments.bean.NetworkAttachment;

/** A reply to a meeting: its sender, time, text, attachments and the replies to it. */
public class MeetingReply {
    public String sendUser;
    public String sendUserID;
    public String sendUserImg;
    public String sendTime;
    public String content;
    /** The client the reply was sent from, e.g. "Android"; may be empty. */
    public String feClient;
    public List<NetworkAttachment> attachments;
    public List<MeetingReply> subReplies;
}
