// Stand-in for the NetEase IM SDK's team receipt dispatcher (com.netease.nimlib.process), which no registry
// serves: received read counts are cached and the app is told them.
package com.netease.nimlib.process;

import com.netease.nimlib.core.NotificationCenter;
import com.netease.nimlib.sdk.msg.model.TeamMessageReceipt;

import java.util.List;

public final class TeamReceiptDispatcher {
    private static final TeamReceiptDispatcher instance = new TeamReceiptDispatcher();

    public static TeamReceiptDispatcher getInstance() {
        return instance;
    }

    public void dispatch(List<TeamMessageReceipt> receipts) {
        TeamReceiptCache.getInstance().addReceipts(receipts);
        NotificationCenter.notifyTeamReceipts(receipts);
    }
}
