// Stand-in for the NetEase IM SDK's send policy (com.netease.nimlib.biz.policy), which no registry serves:
// whether a request waits for the link (DEFAULT) or is dropped when it is down.
package com.netease.nimlib.biz.policy;

public enum SendPolicy {
    DEFAULT, DROP_WHEN_OFFLINE
}
