// Stands in for the NetEase IM SDK's public StatusCode (com.netease.nimlib.sdk, served by no registry under this package): the client's login states.
package com.netease.nimlib.sdk;

public enum StatusCode {
    INVALID, UNLOGIN, NET_BROKEN, CONNECTING, LOGINING, SYNCING, LOGINED, KICKOUT, KICK_BY_OTHER_CLIENT, FORBIDDEN, VER_ERROR, PWD_ERROR
}
