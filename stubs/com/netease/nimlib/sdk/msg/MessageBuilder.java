// Stand-in for the NetEase IM SDK's message builder (com.netease.nimlib.sdk.msg.MessageBuilder), which no
// registry serves: an empty message of a session at a time, to fill in.
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.session.SessionMessageImpl;

public final class MessageBuilder {
    private MessageBuilder() {
    }

    public static IMMessage createEmptyMessage(String sessionId, SessionTypeEnum sessionType, long time) {
        SessionMessageImpl message = new SessionMessageImpl();
        message.setSessionId(sessionId);
        message.setSessionType(sessionType == null ? SessionTypeEnum.None : sessionType);
        message.setTime(time);
        return message;
    }
}
