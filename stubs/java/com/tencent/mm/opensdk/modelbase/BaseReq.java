package com.tencent.mm.opensdk.modelbase;

/** Stand-in for the WeChat OpenSDK (WeChat cannot run here): a request to the WeChat app. */
public abstract class BaseReq {

    public String transaction;
}
