package com.iflytek.cloud;

/** Stand-in for the iFlytek speech SDK (vendor, not published): one recognition result (JSON text). */
public class RecognizerResult {

    private final String mResult;

    public RecognizerResult(String result) {
        mResult = result;
    }

    public String getResultString() {
        return mResult;
    }
}
