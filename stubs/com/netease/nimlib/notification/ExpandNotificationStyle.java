// Stand-in for the NetEase IM SDK's one-per-message notification style (com.netease.nimlib.notification), which no registry serves: one
// notification for each message.
package com.netease.nimlib.notification;

import android.content.Context;

import com.netease.nimlib.NimCore;
import com.netease.nimlib.session.SessionMessageImpl;

import java.util.Map;

public class ExpandNotificationStyle extends NotificationStyle {

    public ExpandNotificationStyle(Context context) {
        super(context);
    }

    @Override
    public String getTitle(SessionMessageImpl message, int count, Map<String, SessionMessageImpl> messages, String sessionTitle,
                           boolean titleOnlyShowAppName) {
        return titleOnlyShowAppName ? appName() : sessionTitle;
    }

    @Override
    public CharSequence getContent(SessionMessageImpl message, String ticker, Map<String, SessionMessageImpl> messages,
                                   boolean hideContent) {
        return hideContent ? NimCore.getStrings().status_bar_unsupported_message : textOf(message, ticker);
    }

    @Override
    protected int notifyIdOf(SessionMessageImpl message) {
        return message.getUuid() != null ? message.getUuid().hashCode() : (int) message.getMessageId();
    }
}
