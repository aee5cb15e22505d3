// Stand-in for the NetEase IM SDK's per-contact notification style (com.netease.nimlib.notification), which no registry serves: one
// notification per session, showing its newest message.
package com.netease.nimlib.notification;

import android.content.Context;

import com.netease.nimlib.NimCore;
import com.netease.nimlib.session.SessionMessageImpl;

import java.util.Map;

public class ContactFoldNotificationStyle extends NotificationStyle {

    public ContactFoldNotificationStyle(Context context) {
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
        return (message.getSessionType().getValue() + "|" + message.getSessionId()).hashCode();
    }
}
