package cn.telvobex.android.protocol.entity;

import cn.telvobex.android.protocol.model.Mail;
import cn.telvobex.feep.core.network.request.ResponseContent;

import java.util.List;

/** Reply with the mails of a mailbox folder. */
public class EmailListResponse extends ResponseContent {
    public List<Mail> mails;
}
