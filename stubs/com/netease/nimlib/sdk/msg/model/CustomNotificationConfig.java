// Stand-in for the NetEase IM SDK's custom notice options (com.netease.nimlib.sdk.msg.model), which no registry
// serves.
package com.netease.nimlib.sdk.msg.model;

import java.io.Serializable;

public class CustomNotificationConfig implements Serializable {
    public boolean enablePush = true;
    public boolean enablePushNick = false;
    public boolean enableUnreadCount = true;
}
