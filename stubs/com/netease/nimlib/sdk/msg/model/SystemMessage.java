// Stand-in for the NetEase IM SDK's system message (com.netease.nimlib.sdk.msg.model), which no registry
// serves: a notice such as a friend request, with its attachment parsed to an object.
package com.netease.nimlib.sdk.msg.model;

import com.netease.nimlib.sdk.msg.constant.SystemMessageStatus;

import java.io.Serializable;

public class SystemMessage implements Serializable {
    private long messageId;
    private int type;
    private String fromAccount;
    private String targetId;
    private long time;
    private String content;
    private String attach;
    private Object attachObject;
    private SystemMessageStatus status;
    private boolean unread;

    public long getMessageId() { return messageId; }
    public void setMessageId(long messageId) { this.messageId = messageId; }
    public int getType() { return type; }
    public void setType(int type) { this.type = type; }
    public String getFromAccount() { return fromAccount; }
    public void setFromAccount(String fromAccount) { this.fromAccount = fromAccount; }
    public String getTargetId() { return targetId; }
    public void setTargetId(String targetId) { this.targetId = targetId; }
    public long getTime() { return time; }
    public void setTime(long time) { this.time = time; }
    public String getContent() { return content; }
    public void setContent(String content) { this.content = content; }
    public String getAttach() { return attach; }
    public void setAttach(String attach) { this.attach = attach; }
    public Object getAttachObject() { return attachObject; }
    public void setAttachObject(Object attachObject) { this.attachObject = attachObject; }
    public SystemMessageStatus getStatus() { return status; }
    public void setStatus(SystemMessageStatus status) { this.status = status; }
    public boolean isUnread() { return unread; }
    public void setUnread(boolean unread) { this.unread = unread; }
}
