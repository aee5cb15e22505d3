// Stand-in for the NetEase IM SDK's recent-list entry (com.netease.nimlib.session.RecentMessage), which no
// registry serves: a session's newest message (text, or a revoke notice).
package com.netease.nimlib.session;

import com.netease.nimlib.sdk.msg.model.RecentSession;
import com.netease.nimlib.sdk.msg.model.RevokeMsgNotification;

public class RecentMessage implements RecentSession {
    private final String sessionId;
    private final long time;
    private final String fromAccount;
    private final String content;
    private final int msgType;
    private final RevokeMsgNotification revokeNotification;

    public RecentMessage(String sessionId, long time, String fromAccount, String content, int msgType,
                         RevokeMsgNotification revokeNotification) {
        this.sessionId = sessionId;
        this.time = time;
        this.fromAccount = fromAccount;
        this.content = content;
        this.msgType = msgType;
        this.revokeNotification = revokeNotification;
    }

    @Override public String getSessionId() { return sessionId; }
    @Override public long getUpdateTime() { return time; }
    public String getFromAccount() { return fromAccount; }
    public String getContent() { return content; }
    public int getMsgType() { return msgType; }
    public RevokeMsgNotification getRevokeNotification() { return revokeNotification; }
}
