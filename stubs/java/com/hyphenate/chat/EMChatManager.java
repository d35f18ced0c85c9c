package com.hyphenate.chat;

import java.util.Hashtable;
import java.util.Map;

/** Stand-in for the Hyphenate IM SDK (a chat service that cannot be had here): the conversations on this device (none until the code adds some; there is no IM server). */
public class EMChatManager {

    private final Map<String, EMConversation> mConversations = new Hashtable<>();

    public Map<String, EMConversation> getAllConversations() {
        return mConversations;
    }

    /** The conversation with id, created (empty) if createIfNotExists and there is none. */
    public EMConversation getConversation(String id, EMConversation.EMConversationType type, boolean createIfNotExists) {
        EMConversation c = mConversations.get(id);
        if (c == null && createIfNotExists) {
            c = new EMConversation(id, type);
            mConversations.put(id, c);
        }
        return c;
    }

    public void markAllConversationsAsRead() {
        for (EMConversation c : mConversations.values()) c.markAllMessagesAsRead();
    }
}
