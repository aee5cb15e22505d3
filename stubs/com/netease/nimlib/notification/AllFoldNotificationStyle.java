// Stand-in for the NetEase IM SDK's all-in-one notification style (com.netease.nimlib.notification), which no registry serves: every
// message updates one notification; with several contacts it says how many wrote.
package com.netease.nimlib.notification;

import android.content.Context;

import com.netease.nimlib.NimCore;
import com.netease.nimlib.session.SessionMessageImpl;

import java.util.Map;

public class AllFoldNotificationStyle extends NotificationStyle {
    static final int NOTIFY_ID = 0x4e494d;

    public AllFoldNotificationStyle(Context context) {
        super(context);
    }

    @Override
    public String getTitle(SessionMessageImpl message, int count, Map<String, SessionMessageImpl> messages, String sessionTitle,
                           boolean titleOnlyShowAppName) {
        return titleOnlyShowAppName || messages.size() > 1 ? appName() : sessionTitle;
    }

    @Override
    public CharSequence getContent(SessionMessageImpl message, String ticker, Map<String, SessionMessageImpl> messages,
                                   boolean hideContent) {
        if (messages.size() > 1) {
            return String.format(NimCore.getStrings().status_bar_multi_messages_incoming, messages.size());
        }
        return hideContent ? NimCore.getStrings().status_bar_unsupported_message : textOf(message, ticker);
    }

    @Override
    protected int notifyIdOf(SessionMessageImpl message) {
        return NOTIFY_ID;
    }
}
