// Stand-in for the NetEase IM SDK's message database (com.netease.nimlib.session.MsgDBHelper), which no
// registry serves: messages by row id, the recent contact list (its last message's state per session) and the
// system messages, kept for the process.
package com.netease.nimlib.session;

import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.SystemMessage;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds messages, recent entries and system messages in static in-memory collections under the
 * class lock, unlike the SDK, which stores them in an on-device SQLite database. Saved messages
 * and system messages draw row ids from one shared counter that starts at 1, and a message saved
 * with id 0 takes the next one. Recent entries are keyed as session type, a bar, then session id,
 * and system notices go under session type 10001, keyed by the sender.
 */
public final class MsgDBHelper {
    /** A session's entry in the recent contact list. */
    public static class Recent {
        public String sessionId;
        public int sessionType;
        public String lastUuid;
        public int status;
        public long time;
        public String systemNotice;
    }

    private static final Map<Long, SessionMessageImpl> messages = new LinkedHashMap<>();
    private static final Map<String, Recent> recents = new LinkedHashMap<>();
    private static final List<SystemMessage> systemMessages = new ArrayList<>();
    private static long nextId = 1;

    private MsgDBHelper() {
    }

    private static String key(String sessionId, int sessionType) {
        return sessionType + "|" + sessionId;
    }

    public static synchronized void saveMessage(SessionMessageImpl message) {
        if (message.getMessageId() == 0) {
            message.setMessageId(nextId++);
        }
        messages.put(message.getMessageId(), message);
        Recent recent = recents.get(key(message.getSessionId(), message.getSessionType().getValue()));
        if (recent == null) {
            recent = new Recent();
            recent.sessionId = message.getSessionId();
            recent.sessionType = message.getSessionType().getValue();
            recents.put(key(recent.sessionId, recent.sessionType), recent);
        }
        recent.lastUuid = message.getUuid();
        recent.status = message.getStatus().getValue();
        recent.time = message.getTime();
    }

    public static synchronized IMMessage queryMessageByUuid(String uuid) {
        for (SessionMessageImpl message : messages.values()) {
            if (uuid != null && uuid.equals(message.getUuid())) {
                return message;
            }
        }
        return null;
    }

    public static synchronized SessionMessageImpl queryLastMessage(String sessionId, int sessionType) {
        Recent recent = recents.get(key(sessionId, sessionType));
        return recent == null ? null : (SessionMessageImpl) queryMessageByUuid(recent.lastUuid);
    }

    public static synchronized void updateMessageStatus(long messageId, int status, long serverTime, long createTime) {
        SessionMessageImpl message = messages.get(messageId);
        if (message != null) {
            message.setStatus(com.netease.nimlib.sdk.msg.constant.MsgStatusEnum.statusOfValue(status));
            if (serverTime > 0) {
                message.setServerTime(serverTime);
            }
            message.setCreateTime(createTime);
        }
    }

    /** The recent entry whose last message has this uuid takes the new state and time. */
    public static synchronized void updateRecentStatus(String uuid, int status, long time) {
        for (Recent recent : recents.values()) {
            if (uuid != null && uuid.equals(recent.lastUuid)) {
                recent.status = status;
                if (time > 0) {
                    recent.time = time;
                }
            }
        }
    }

    public static synchronized void updateIdServer(long messageId, String idServer) {
        SessionMessageImpl message = messages.get(messageId);
        if (message != null) {
            message.setIdServer(idServer);
        }
    }

    public static synchronized void updateBlackList(long messageId, boolean inBlackList) {
        SessionMessageImpl message = messages.get(messageId);
        if (message != null) {
            message.setInBlackList(inBlackList);
        }
    }

    public static synchronized void saveSystemMessage(SystemMessage message) {
        message.setMessageId(nextId++);
        systemMessages.add(message);
    }

    public static synchronized int querySystemMessageUnreadCount() {
        int count = 0;
        for (SystemMessage message : systemMessages) {
            if (message.isUnread()) {
                count++;
            }
        }
        return count;
    }

    /** The system notice session of the recent list shows the newest notice. */
    public static synchronized void updateRecentBySystemMessage(SystemMessage message, int type) {
        String sessionKey = key(message.getFromAccount(), 10001);
        Recent recent = recents.get(sessionKey);
        if (recent == null) {
            recent = new Recent();
            recent.sessionId = message.getFromAccount();
            recent.sessionType = 10001;
            recents.put(sessionKey, recent);
        }
        recent.time = message.getTime();
        recent.systemNotice = type + ":" + message.getContent();
    }
}
