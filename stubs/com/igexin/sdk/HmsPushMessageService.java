// Stand-in for the Getui push SDK (com.igexin, served only from its maker's own repository): hands Huawei push messages and tokens to the Getui SDK; it keeps the last token.
package com.igexin.sdk;

public class HmsPushMessageService {
    private String token;
    private int messages;

    public void onMessageReceived(Object remoteMessage) {
        if (remoteMessage != null) messages++;
    }

    public void onNewToken(String token) {
        this.token = token;
    }

    public String getToken() { return token; }
    public int getMessageCount() { return messages; }
}
