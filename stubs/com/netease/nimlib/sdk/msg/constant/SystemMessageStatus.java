// Stand-in for the NetEase IM SDK's system message states (com.netease.nimlib.sdk.msg.constant), which no
// registry serves: a new one starts as init.
package com.netease.nimlib.sdk.msg.constant;

public enum SystemMessageStatus {
    init, passed, declined, ignored, expired
}
