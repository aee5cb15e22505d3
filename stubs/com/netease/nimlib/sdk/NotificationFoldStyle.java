// Stand-in for the NetEase IM SDK's notification folding (com.netease.nimlib.sdk), which no registry serves: all messages in one
// notification, one per contact, or one per message.
package com.netease.nimlib.sdk;

public enum NotificationFoldStyle {
    ALL, CONTACT, EXPAND
}
