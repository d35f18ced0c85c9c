package com.hyphenate.chat;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the Hyphenate IM SDK's contact manager: the blacklist of this device's chat account, kept in memory. */
public class EMContactManager {
    private final List<String> mBlackList = new ArrayList<>();

    public synchronized void addUserToBlackList(String username, boolean both) {
        if (!mBlackList.contains(username)) mBlackList.add(username);
    }

    public synchronized void removeUserFromBlackList(String username) {
        mBlackList.remove(username);
    }

    public synchronized List<String> getBlackListUsernames() {
        return new ArrayList<>(mBlackList);
    }
}
