package cn.telvobex.android.protocol.entity;

import cn.telvobex.feep.core.network.request.ResponseContent;

/** Reply to the salary password check. */
public class SalaryVerifyResponse extends ResponseContent {
    public String code;
}
