package cn.telvobex.android.protocol.entity;

import cn.telvobex.feep.core.network.request.ResponseContent;

/** Reply with the form of a mail reply. */
public class EmailReplyResponse extends ResponseContent {
}
