// Stand-in for the NetEase IM SDK's observer hub (com.netease.nimlib.core.NotificationCenter), which no
// registry serves: each event the SDK tells the app goes to the observers registered for its kind.
package com.netease.nimlib.core;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class NotificationCenter {
    public interface Observer {
        void onEvent(String kind, Object event);
    }

    public static final String MESSAGE_STATUS = "messageStatus";
    public static final String TEAM_RECEIPTS = "teamReceipts";
    public static final String SYSTEM_UNREAD = "systemMessageUnreadCount";
    public static final String CUSTOM_NOTIFICATION = "customNotification";
    public static final String SYSTEM_MESSAGE = "systemMessage";
    public static final String RECENT_SESSION = "recentSession";

    private static final Map<String, List<Observer>> observers = new ConcurrentHashMap<>();

    private NotificationCenter() {
    }

    public static void observe(String kind, Observer observer, boolean register) {
        List<Observer> list = observers.computeIfAbsent(kind, k -> new CopyOnWriteArrayList<>());
        if (register) {
            list.add(observer);
        } else {
            list.remove(observer);
        }
    }

    private static void notify(String kind, Object event) {
        List<Observer> list = observers.get(kind);
        if (list != null) {
            for (Observer observer : list) {
                observer.onEvent(kind, event);
            }
        }
    }

    public static void notifyMessageStatus(Object message) { notify(MESSAGE_STATUS, message); }
    public static void notifyTeamReceipts(Object receipts) { notify(TEAM_RECEIPTS, receipts); }
    public static void notifySystemMessageUnreadCount(int count) { notify(SYSTEM_UNREAD, count); }
    public static void notifyCustomNotification(Object notification) { notify(CUSTOM_NOTIFICATION, notification); }
    public static void notifySystemMessage(Object message) { notify(SYSTEM_MESSAGE, message); }
    public static void notifyRecentSessionUpdate(Object recent) { notify(RECENT_SESSION, recent); }
}
