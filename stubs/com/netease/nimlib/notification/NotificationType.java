// Stand-in for the NetEase IM SDK's notification kinds (com.netease.nimlib.notification), which no registry serves: the tag the
// SDK's notifications of a kind are posted under.
package com.netease.nimlib.notification;

public enum NotificationType {
    MESSAGE("nim_message");

    private final String tag;

    NotificationType(String tag) {
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }
}
