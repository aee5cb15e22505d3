/*
 * Forwards multi-device sync packets to SyncMessageReceiver. When the command id is 101, it first
 * writes the value 2 under attribute key 0, so the receiver sees that value.
 */
package com.netease.nimlib.receive.handler;

import com.netease.nimlib.response.BaseHandler;
import com.netease.nimlib.biz.response.BasePacket;
import com.netease.nimlib.biz.response.msg.SessionSyncPacket;
import com.netease.nimlib.session.SyncMessageReceiver;
import com.tencent.matrix.trace.core.AppMethodBeat;

/**
 * 多端同步消息
 */
public class SessionSyncHandler extends BaseHandler {

    @Override
    public void handle(BasePacket basePacket) {
        AppMethodBeat.i(225958);
        SessionSyncPacket packet = (SessionSyncPacket) basePacket;
        int cmd = basePacket.getHeader().getCommandId();
        if (cmd == 101) {
            packet.getAttrs().put(0, 2);
        }
        SyncMessageReceiver.receive(packet.getAttrs());
        AppMethodBeat.o(225958);
    }
}
