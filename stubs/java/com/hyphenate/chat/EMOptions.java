package com.hyphenate.chat;

/** Stand-in for the Hyphenate IM SDK (a chat service that cannot be had here): the chat settings. */
public class EMOptions {

    private boolean mDeleteMessagesAsExitGroup = true;

    public boolean isDeleteMessagesAsExitGroup() {
        return mDeleteMessagesAsExitGroup;
    }

    public void setDeleteMessagesAsExitGroup(boolean delete) {
        mDeleteMessagesAsExitGroup = delete;
    }
}
