// Stand-in for the NetEase IM SDK's request manager (com.netease.nimlib.biz.BizManager), which no registry
// serves: the sent requests waiting for their answer, by serial id, and the executor the SDK's work runs on.
package com.netease.nimlib.biz;

import com.netease.nimlib.biz.request.Message2;
import com.netease.nimlib.biz.response.BasePacket;
import com.netease.nimlib.executor.task.TaskExecutor;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class BizManager {
    private static final BizManager instance = new BizManager();
    private final Map<Short, Message2> pending = new ConcurrentHashMap<>();
    private TaskExecutor executor;

    public static BizManager getInstance() {
        return instance;
    }

    public synchronized TaskExecutor getExecutor() {
        if (executor == null) {
            executor = new TaskExecutor("Biz", TaskExecutor.DEFAULT_CONFIG, true);
        }
        return executor;
    }

    /** A sent request that waits for the packet with its serial id. */
    public void addRequest(Message2 request) {
        pending.put(request.getHeader().getSerialId(), request);
    }

    public Message2 findRequest(BasePacket packet) {
        return packet.getHeader() == null ? null : pending.get(packet.getHeader().getSerialId());
    }

    public Message2 takeRequest(BasePacket packet) {
        return packet.getHeader() == null ? null : pending.remove(packet.getHeader().getSerialId());
    }
}
