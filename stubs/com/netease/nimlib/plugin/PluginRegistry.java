// Stand-in for the NetEase IM SDK's plugin registry (com.netease.nimlib.plugin), which no registry serves: the
// packet handlers that plugins add, by packet class.
package com.netease.nimlib.plugin;

import com.netease.nimlib.biz.response.BasePacket;
import com.netease.nimlib.response.BaseHandler2;

import java.util.LinkedHashMap;
import java.util.Map;

public final class PluginRegistry {
    private static final PluginRegistry instance = new PluginRegistry();
    private final Map<Class<? extends BasePacket>, BaseHandler2> responseHandlers = new LinkedHashMap<>();

    public static PluginRegistry getInstance() {
        return instance;
    }

    public synchronized void registerResponseHandler(Class<? extends BasePacket> packet, BaseHandler2 handler) {
        responseHandlers.put(packet, handler);
    }

    public synchronized Map<Class<? extends BasePacket>, BaseHandler2> getResponseHandlers() {
        return new LinkedHashMap<>(responseHandlers);
    }
}
