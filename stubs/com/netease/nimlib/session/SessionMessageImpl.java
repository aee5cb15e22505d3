// Stand-in for the NetEase IM SDK's message (com.netease.nimlib.session.SessionMessageImpl), which no registry
// serves: one chat message with its local row id, its ids on the client and the server, and its state.
package com.netease.nimlib.session;

import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.Map;

/**
 * Implements only the stub IMMessage's accessors plus the setters this in-memory store calls,
 * while the SDK's class carries many more fields.
 */
public class SessionMessageImpl implements IMMessage {
    private long messageId;
    private String uuid;
    private String sessionId;
    private SessionTypeEnum sessionType = SessionTypeEnum.P2P;
    private MsgTypeEnum msgType = MsgTypeEnum.text;
    private String fromAccount;
    private String content;
    private String extra;
    private long time;
    private long createTime;
    private long serverTime;
    private String idServer;
    private String idServerTag;
    private MsgStatusEnum status = MsgStatusEnum.sending;
    private boolean inBlackList;
    private MsgAttachment attachment;
    private Map<String, Object> remoteExtension;

    public long getMessageId() { return messageId; }
    public void setMessageId(long messageId) { this.messageId = messageId; }
    @Override public String getUuid() { return uuid; }
    public void setUuid(String uuid) { this.uuid = uuid; }
    @Override public String getSessionId() { return sessionId; }
    public void setSessionId(String sessionId) { this.sessionId = sessionId; }
    @Override public SessionTypeEnum getSessionType() { return sessionType; }
    public void setSessionType(SessionTypeEnum sessionType) { this.sessionType = sessionType; }
    @Override public MsgTypeEnum getMsgType() { return msgType; }
    public void setMsgType(MsgTypeEnum msgType) { this.msgType = msgType; }
    @Override public String getFromAccount() { return fromAccount; }
    public void setFromAccount(String fromAccount) { this.fromAccount = fromAccount; }
    @Override public String getContent() { return content; }
    public void setContent(String content) { this.content = content; }
    public String getExtra() { return extra; }
    public void setExtra(String extra) { this.extra = extra; }
    @Override public long getTime() { return serverTime > 0 ? serverTime : time; }
    public void setTime(long time) { this.time = time; }
    public long getCreateTime() { return createTime; }
    public void setCreateTime(long createTime) { this.createTime = createTime; }
    public long getServerTime() { return serverTime; }
    public void setServerTime(long serverTime) { this.serverTime = serverTime; }
    public String getIdServer() { return idServer; }
    public void setIdServer(String idServer) { this.idServer = idServer; }
    public String getIdServerTag() { return idServerTag; }
    public void setIdServerTag(String idServerTag) { this.idServerTag = idServerTag; }
    public MsgStatusEnum getStatus() { return status; }
    public void setStatus(MsgStatusEnum status) { this.status = status; }
    public boolean isInBlackList() { return inBlackList; }
    public void setInBlackList(boolean inBlackList) { this.inBlackList = inBlackList; }
    @Override public MsgAttachment getAttachment() { return attachment; }
    @Override public void setAttachment(MsgAttachment attachment) { this.attachment = attachment; }
    @Override public Map<String, Object> getRemoteExtension() { return remoteExtension; }
    @Override public void setRemoteExtension(Map<String, Object> remoteExtension) { this.remoteExtension = remoteExtension; }
}
