// Stand-in for the NetEase IM SDK's team receipt cache (com.netease.nimlib.process), which no registry serves:
// the newest read counts per team message.
package com.netease.nimlib.process;

import com.netease.nimlib.sdk.msg.model.TeamMessageReceipt;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class TeamReceiptCache {
    private static final TeamReceiptCache instance = new TeamReceiptCache();
    private final Map<String, TeamMessageReceipt> receipts = new ConcurrentHashMap<>();

    public static TeamReceiptCache getInstance() {
        return instance;
    }

    public void addReceipts(List<TeamMessageReceipt> list) {
        for (TeamMessageReceipt receipt : list) {
            receipts.put(receipt.getMsgId(), receipt);
        }
    }
}
