// Stand-in for the NetEase IM SDK's friend request notice (com.netease.nimlib.sdk.friend.model), which no
// registry serves: who, which step of adding a friend (the notice's "vt": 1 to 4), and the server's extra.
package com.netease.nimlib.sdk.friend.model;

import java.io.Serializable;

public class AddFriendNotify implements Serializable {
    public enum Event {
        RECV_ADD_FRIEND_DIRECT(1), RECV_ADD_FRIEND_VERIFY_REQUEST(2), RECV_AGREE_ADD_FRIEND(3), RECV_REJECT_ADD_FRIEND(4);

        private final int value;

        Event(int value) {
            this.value = value;
        }

        public static Event eventOfValue(int value) {
            for (Event event : values()) {
                if (event.value == value) {
                    return event;
                }
            }
            return null;
        }
    }

    private final String account;
    private final Event event;
    private final String msg;
    private final String serverExt;

    public AddFriendNotify(String account, Event event, String msg, String serverExt) {
        this.account = account;
        this.event = event;
        this.msg = msg;
        this.serverExt = serverExt;
    }

    public String getAccount() { return account; }
    public Event getEvent() { return event; }
    public String getMsg() { return msg; }
    public String getServerExt() { return serverExt; }
}
