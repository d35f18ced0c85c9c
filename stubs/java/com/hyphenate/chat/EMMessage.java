/*
 * Each message starts unread and EMConversation clears the package field mUnread, where the
 * Hyphenate SDK offers isUnread and setUnread.
 */
package com.hyphenate.chat;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for the Hyphenate IM SDK (a chat service that cannot be had here): a chat message with its sender, time, body and extra attributes. */
public class EMMessage {

    public enum ChatType { Chat, GroupChat, ChatRoom }

    private final String mFrom;
    private final long mMsgTime;
    private final EMMessageBody mBody;
    private final ChatType mChatType;
    private final Map<String, Object> mAttributes = new HashMap<>();
    boolean mUnread = true;

    public EMMessage(String from, long msgTime, EMMessageBody body, ChatType chatType) {
        mFrom = from;
        mMsgTime = msgTime;
        mBody = body;
        mChatType = chatType;
    }

    public String getFrom() {
        return mFrom;
    }

    public long getMsgTime() {
        return mMsgTime;
    }

    public EMMessageBody getBody() {
        return mBody;
    }

    public ChatType getChatType() {
        return mChatType;
    }

    public void setAttribute(String key, Object value) {
        mAttributes.put(key, value);
    }

    public String getStringAttribute(String key, String defaultValue) {
        Object v = mAttributes.get(key);
        return v instanceof String ? (String) v : defaultValue;
    }

    public boolean getBooleanAttribute(String key, boolean defaultValue) {
        Object v = mAttributes.get(key);
        return v instanceof Boolean ? (Boolean) v : defaultValue;
    }
}
