package com.hyphenate.chat;

/** Stand-in for the Hyphenate IM SDK (a chat service that cannot be had here): a chat group. */
public class EMGroup {

    private final String mGroupId;
    private final String mGroupName;

    public EMGroup(String groupId, String groupName) {
        mGroupId = groupId;
        mGroupName = groupName;
    }

    public String getGroupId() {
        return mGroupId;
    }

    public String getGroupName() {
        return mGroupName;
    }
}
