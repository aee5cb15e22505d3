// Stand-in for the NetEase IM SDK's notification action (com.netease.nimlib.notification), which no registry serves: CLEAR_ALL (0)
// removes every message notification, SESSION_ACKS (2) those of the sessions read elsewhere.
package com.netease.nimlib.notification;

import com.netease.nimlib.sdk.msg.model.SessionAckInfo;

import java.util.ArrayList;
import java.util.List;

public class NotificationAction {
    public static final int CLEAR_ALL = 0;
    public static final int SESSION_ACKS = 2;

    private final int type;
    private List<SessionAckInfo> sessionAckInfos = new ArrayList<>();

    public NotificationAction(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public List<SessionAckInfo> getSessionAckInfos() {
        return sessionAckInfos;
    }

    public void setSessionAckInfos(List<SessionAckInfo> infos) {
        sessionAckInfos = infos == null ? new ArrayList<>() : infos;
    }
}
