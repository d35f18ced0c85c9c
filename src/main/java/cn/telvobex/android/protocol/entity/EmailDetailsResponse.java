package cn.telvobex.android.protocol.entity;

import cn.telvobex.feep.core.network.request.ResponseContent;

/** Reply with a mail's details. */
public class EmailDetailsResponse extends ResponseContent {
}
