package com.iflytek.cloud;

/** Stand-in for the iFlytek speech SDK (vendor, not published): a recognition error. */
public class SpeechError extends Exception {

    private final int mCode;

    public SpeechError(int code, String description) {
        super(description);
        mCode = code;
    }

    public int getErrorCode() {
        return mCode;
    }

    public String getErrorDescription() {
        return getMessage();
    }

    public String getPlainDescription(boolean withCode) {
        return withCode ? getMessage() + " (" + mCode + ")" : getMessage();
    }
}
