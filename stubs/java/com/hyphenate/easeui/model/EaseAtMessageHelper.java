package com.hyphenate.easeui.model;

import java.util.HashSet;
import java.util.Set;

/** Stand-in for the EaseUI chat UI module (source module built on the IM SDK, not published): remembers the conversations with an unread @-mention of this user. */
public class EaseAtMessageHelper {

    private static final EaseAtMessageHelper INSTANCE = new EaseAtMessageHelper();
    private final Set<String> mAtMeGroups = new HashSet<>();

    public static EaseAtMessageHelper get() {
        return INSTANCE;
    }

    public void addAtMeGroup(String groupId) {
        mAtMeGroups.add(groupId);
    }

    public void removeAtMeGroup(String groupId) {
        mAtMeGroups.remove(groupId);
    }

    public boolean hasAtMeMsg(String groupId) {
        return mAtMeGroups.contains(groupId);
    }
}
