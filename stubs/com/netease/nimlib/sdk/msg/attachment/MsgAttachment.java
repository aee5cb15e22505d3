// Stand-in for the NetEase IM SDK (com.netease.nimlib, not on Maven Central): a message attachment written as JSON.
package com.netease.nimlib.sdk.msg.attachment;

import java.io.Serializable;

public interface MsgAttachment extends Serializable {
    String toJson(boolean send);
}
