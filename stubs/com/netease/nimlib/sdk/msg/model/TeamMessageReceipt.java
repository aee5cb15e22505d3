// Stand-in for the NetEase IM SDK's team read receipt (com.netease.nimlib.sdk.msg.model), which no registry
// serves: one message's read counts as the app is told them.
package com.netease.nimlib.sdk.msg.model;

import java.io.Serializable;

public class TeamMessageReceipt implements Serializable {
    private final TeamMsgAckInfo info;

    public TeamMessageReceipt(TeamMsgAckInfo info) {
        this.info = info;
    }

    public String getMsgId() { return info.getMsgId(); }
    public int getAckCount() { return info.getAckCount(); }
    public int getUnAckCount() { return info.getUnAckCount(); }
}
