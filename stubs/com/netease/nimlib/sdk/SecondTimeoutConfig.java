// Stand-in for the NetEase IM SDK's second timeout option (com.netease.nimlib.sdk), which no registry serves:
// how long (ms) a sent message stays matchable to a late ack (0: not at all).
package com.netease.nimlib.sdk;

import java.io.Serializable;

public class SecondTimeoutConfig implements Serializable {
    public long sendMessageSecondTimeout;
}
