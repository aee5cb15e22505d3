// Stand-in for the NetEase IM SDK (com.netease.nimlib, not on Maven Central): a chat message.
package com.netease.nimlib.sdk.msg.model;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import java.io.Serializable;
import java.util.Map;

/**
 * Declares only a few accessors; the SDK's IMMessage also exposes status, direction and more.
 */
public interface IMMessage extends Serializable {
    String getUuid();
    String getSessionId();
    SessionTypeEnum getSessionType();
    MsgTypeEnum getMsgType();
    String getFromAccount();
    String getContent();
    long getTime();
    MsgAttachment getAttachment();
    void setAttachment(MsgAttachment attachment);
    Map<String, Object> getRemoteExtension();
    void setRemoteExtension(Map<String, Object> remoteExtension);
}
