package cn.telvobex.android.protocol.entity;

import cn.telvobex.feep.core.network.request.ResponseContent;

/** Reply that says whether the operation succeeded. */
public class BooleanResponse extends ResponseContent {
    public boolean isSuccess;
}
