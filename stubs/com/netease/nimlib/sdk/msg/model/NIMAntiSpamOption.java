// Stand-in for the NetEase IM SDK's anti-spam option (com.netease.nimlib.sdk.msg.model), which no registry
// serves.
package com.netease.nimlib.sdk.msg.model;

import java.io.Serializable;

public class NIMAntiSpamOption implements Serializable {
    public boolean enable = true;
    public String content;
}
