// Stand-in for the NetEase IM SDK's friend list keeper (com.netease.nimlib.friend.FriendHelper), which no
// registry serves: the account's friends with the server's extra for each, for the process.
package com.netease.nimlib.friend;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class FriendHelper {
    private static final Map<String, String> friends = new ConcurrentHashMap<>();

    private FriendHelper() {
    }

    public static void onFriendAdded(String account, String serverExt) {
        if (account != null) {
            friends.put(account, serverExt == null ? "" : serverExt);
        }
    }

    public static void onFriendDeleted(String account) {
        if (account != null) {
            friends.remove(account);
        }
    }
}
