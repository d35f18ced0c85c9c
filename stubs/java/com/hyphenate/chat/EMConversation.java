/*
 * Messages live only in this list, so counts cover just appended ones; the Hyphenate SDK stores
 * them in a local database.
 */
package com.hyphenate.chat;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the Hyphenate IM SDK (a chat service that cannot be had here): a conversation and its messages. */
public class EMConversation {

    public enum EMConversationType { Chat, GroupChat, ChatRoom }

    private final String mId;
    private final EMConversationType mType;
    private final List<EMMessage> mMessages = new ArrayList<>();
    private String mExtField = "";

    public EMConversation(String id, EMConversationType type) {
        mId = id;
        mType = type;
    }

    public String conversationId() {
        return mId;
    }

    public EMConversationType getType() {
        return mType;
    }

    public void appendMessage(EMMessage message) {
        mMessages.add(message);
    }

    public EMMessage getLastMessage() {
        return mMessages.isEmpty() ? null : mMessages.get(mMessages.size() - 1);
    }

    public int getAllMsgCount() {
        return mMessages.size();
    }

    public int getUnreadMsgCount() {
        int n = 0;
        for (EMMessage m : mMessages) if (m.mUnread) n++;
        return n;
    }

    public void markAllMessagesAsRead() {
        for (EMMessage m : mMessages) m.mUnread = false;
    }

    public String getExtField() {
        return mExtField;
    }

    public void setExtField(String ext) {
        mExtField = ext;
    }
}
