package com.hyphenate.chat;

/** Stand-in for the Hyphenate IM SDK (a chat service that cannot be had here): the client, holding the chat and group managers and the options of this device. */
public class EMClient {

    private static final EMClient INSTANCE = new EMClient();
    private final EMChatManager mChatManager = new EMChatManager();
    private final EMGroupManager mGroupManager = new EMGroupManager();
    private final EMOptions mOptions = new EMOptions();
    private final EMContactManager mContactManager = new EMContactManager();

    public static EMClient getInstance() {
        return INSTANCE;
    }

    public EMChatManager chatManager() {
        return mChatManager;
    }

    public EMGroupManager groupManager() {
        return mGroupManager;
    }

    public EMContactManager contactManager() {
        return mContactManager;
    }

    public EMOptions getOptions() {
        return mOptions;
    }
}
