// Stand-in for the NetEase IM SDK's revoke notice (com.netease.nimlib.sdk.msg.model), which no registry
// serves: the revoked message, its note, whose message it was, who revoked it, and how.
package com.netease.nimlib.sdk.msg.model;

import com.netease.nimlib.sdk.msg.constant.RevokeType;

import java.io.Serializable;

public class RevokeMsgNotification implements Serializable {
    private final IMMessage message;
    private final String attach;
    private final String revokeAccount;
    private final String operatorAccount;
    private final int notificationType;
    private final RevokeType revokeType;
    private final String callbackExt;

    public RevokeMsgNotification(IMMessage message, String attach, String revokeAccount, String operatorAccount,
                                 int notificationType, RevokeType revokeType, String callbackExt) {
        this.message = message;
        this.attach = attach;
        this.revokeAccount = revokeAccount;
        this.operatorAccount = operatorAccount;
        this.notificationType = notificationType;
        this.revokeType = revokeType;
        this.callbackExt = callbackExt;
    }

    public IMMessage getMessage() { return message; }
    public String getRevokeAccount() { return revokeAccount; }
    public RevokeType getRevokeType() { return revokeType; }
}
