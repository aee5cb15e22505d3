// Stand-in for the NetEase IM SDK's notification style base (com.netease.nimlib.notification), which no registry serves: how the
// message notifications are titled, worded, numbered and opened (the config's entrance Activity, else the
// app's launcher, with the messages as extra), and which posted ones an action removes. The count passed
// with a message is how many unread messages it stands for.
package com.netease.nimlib.notification;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.netease.nimlib.NimCore;
import com.netease.nimlib.sdk.StatusBarNotificationConfig;
import com.netease.nimlib.sdk.msg.model.SessionAckInfo;
import com.netease.nimlib.session.SessionMessageImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public abstract class NotificationStyle {
    public static final String EXTRA_NOTIFY_CONTENT = "com.netease.nim.EXTRA.NOTIFY_CONTENT";

    protected final Context context;
    private final Map<Integer, String> posted = new HashMap<>();

    protected NotificationStyle(Context context) {
        this.context = context;
    }

    protected String appName() {
        return context.getString(context.getApplicationInfo().labelRes);
    }

    protected CharSequence textOf(SessionMessageImpl message, String ticker) {
        String content = message.getContent();
        if (content == null || content.isEmpty()) {
            content = NimCore.getStrings().status_bar_unsupported_message;
        }
        return ticker == null || ticker.isEmpty() ? content : ticker + ": " + content;
    }

    public abstract String getTitle(SessionMessageImpl message, int count, Map<String, SessionMessageImpl> messages,
                                    String sessionTitle, boolean titleOnlyShowAppName);

    public abstract CharSequence getContent(SessionMessageImpl message, String ticker, Map<String, SessionMessageImpl> messages,
                                            boolean hideContent);

    protected abstract int notifyIdOf(SessionMessageImpl message);

    /** The id the message's notification is posted under; remembered for handleAction. */
    public int getNotifyId(SessionMessageImpl message) {
        int id = notifyIdOf(message);
        posted.put(id, message.getSessionId());
        return id;
    }

    public PendingIntent getPendingIntent(Map<String, SessionMessageImpl> messages) {
        StatusBarNotificationConfig config = NimCore.getOptions().statusBarNotificationConfig;
        Intent intent = config != null && config.notificationEntrance != null
                ? new Intent(context, config.notificationEntrance)
                : context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (intent == null) {
            return null;
        }
        intent.putExtra(EXTRA_NOTIFY_CONTENT, new ArrayList<>(messages.values()));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    public void configureNotification(Notification notification, int count) {
        notification.number = count;
    }

    public void handleAction(NotificationManager manager, NotificationAction action) {
        String tag = NotificationType.MESSAGE.getTag();
        if (action.getType() == NotificationAction.CLEAR_ALL) {
            for (Integer id : posted.keySet()) {
                manager.cancel(tag, id);
            }
            posted.clear();
        } else if (action.getType() == NotificationAction.SESSION_ACKS) {
            for (SessionAckInfo ack : action.getSessionAckInfos()) {
                for (Integer id : new ArrayList<>(posted.keySet())) {
                    if (ack.getSessionId() != null && ack.getSessionId().equals(posted.get(id))) {
                        manager.cancel(tag, id);
                        posted.remove(id);
                    }
                }
            }
        }
    }
}
