// Stand-in for the NetEase IM SDK's recent session page (com.netease.nimlib.session.RecentSessionList), which
// no registry serves: one page of sessions and whether more follow.
package com.netease.nimlib.session;

import com.netease.nimlib.sdk.msg.model.RecentSession;

import java.io.Serializable;
import java.util.List;

public class RecentSessionList implements Serializable {
    private final boolean hasMore;
    private final List<RecentSession> sessions;

    public RecentSessionList(boolean hasMore, List<RecentSession> sessions) {
        this.hasMore = hasMore;
        this.sessions = sessions;
    }

    public boolean hasMore() { return hasMore; }
    public List<RecentSession> getSessions() { return sessions; }
}
