package com.hyphenate.chat;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for the Hyphenate IM SDK (a chat service that cannot be had here): the groups this user is in. */
public class EMGroupManager {

    private final Map<String, EMGroup> mGroups = new HashMap<>();

    public EMGroup getGroup(String groupId) {
        return mGroups.get(groupId);
    }

    public void addGroup(EMGroup group) {
        mGroups.put(group.getGroupId(), group);
    }
}
