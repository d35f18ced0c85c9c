package cn.telvobex.android.protocol.entity;

import cn.telvobex.feep.core.network.request.ResponseContent;

/** Reply with the form of a mail reply: the mail's sender (id and name), who a reply goes to. */
public class EmailReplyResponse extends ResponseContent {
    public String sendUserId;
    public String sendMan;
}
