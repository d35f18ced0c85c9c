package com.iflytek.cloud;

/** Stand-in for the iFlytek speech SDK (vendor, not published): told when the engine is ready. */
public interface InitListener {
    void onInit(int code);
}
