package com.hyphenate.chat;

/** Stand-in for the Hyphenate IM SDK (a chat service that cannot be had here): a text body. */
public class EMTextMessageBody extends EMMessageBody {

    private final String mMessage;

    public EMTextMessageBody(String message) {
        mMessage = message;
    }

    public String getMessage() {
        return mMessage;
    }
}
