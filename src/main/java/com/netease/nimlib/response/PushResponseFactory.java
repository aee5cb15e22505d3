/*
 * Response factory for the push channel. registerDefaults, run from the base constructor, binds
 * the ack, legacy, status, error and sync reply classes to their handlers. A separate push map
 * lists the keys that may be forwarded over IPC early. isHandled combines both maps for
 * IpcResponseHandler.
 */
package com.netease.nimlib.response;

import android.util.SparseArray;

import com.netease.nimlib.biz.response.BasePacket;
import com.netease.nimlib.protocol.packet.legacy.LegacyResponse;
import com.netease.nimlib.push.packet.PacketHeader;
import com.netease.nimlib.push.protocol.handler.AckResponseHandler;
import com.netease.nimlib.push.protocol.handler.ErrorResponseHandler;
import com.netease.nimlib.push.protocol.handler.LegacyResponseHandler;
import com.netease.nimlib.push.protocol.handler.StatusResponseHandler;
import com.netease.nimlib.push.protocol.handler.SyncResponseHandler;
import com.netease.nimlib.push.protocol.response.AckResponse;
import com.netease.nimlib.push.protocol.response.ErrorResponse;
import com.netease.nimlib.push.protocol.response.StatusResponse;
import com.netease.nimlib.push.protocol.response.SyncResponse;

/**
 * 推送收发消息包的工厂类
 */
public class PushResponseFactory extends ResponseFactory {
    /**
     * Keys built by makeKey for replies that isHandled accepts even though they are registered in
     * the base class map.
     */
    private SparseArray<Class<? extends BasePacket>> pushClassMap;

    public static class SingletonHolder {
        public static PushResponseFactory instance = new PushResponseFactory();
    }

    private PushResponseFactory() {
        pushClassMap = new SparseArray<>();
        registerPushResponses();
    }

    private void registerPushResponses() {
        // Service 4 with commands 1 and 2 gives keys 262145 and 262146, both mapped to
        // StatusResponse.
        pushClassMap.append(makeKey((byte) 4, (byte) 1), StatusResponse.class);
        pushClassMap.append(makeKey((byte) 4, (byte) 2), StatusResponse.class);
    }


    @Override
    public void registerDefaults() {
        register(AckResponse.class, new AckResponseHandler(true));
        register(LegacyResponse.class, new LegacyResponseHandler());
        register(StatusResponse.class, new StatusResponseHandler(true));
        register(ErrorResponse.class, new ErrorResponseHandler());
        register(SyncResponse.class, new SyncResponseHandler(true));
    }


    public boolean isHandled(PacketHeader packet) {
        // True for a packet absent from the base class map or present in the push map. A
        // registered key outside the push map gives false.
        return !isRegistered(packet) || pushClassMap.get(ResponseFactory.keyOf(packet)) != null;
    }
}
