// Stand-in for the NetEase IM SDK's recent session (com.netease.nimlib.sdk.msg.model), which no registry
// serves: a session as the recent list shows it.
package com.netease.nimlib.sdk.msg.model;

import java.io.Serializable;

public interface RecentSession extends Serializable {
    String getSessionId();

    long getUpdateTime();
}
