/*
 * Handles reply packets with the push-side factory and also forwards them over IPC. handle drops
 * any packet whose service and command key has no registered handler before passing it to the base
 * class. createResponse builds the reply object and, when the core is ready or the push factory
 * accepts the packet, wraps the header, reader and any payload into a record for IpcDispatcher.
 */
package com.netease.nimlib.response;

import com.netease.nimlib.NimCore;
import com.netease.nimlib.executor.task.TaskExecutor;
import com.netease.nimlib.ipc.IpcDispatcher;
import com.netease.nimlib.ipc.payload.PayloadHelper;
import com.netease.nimlib.biz.response.BasePacket;
import com.netease.nimlib.push.packet.PacketHeader;
import com.netease.nimlib.push.packet.codec.PacketReader;

/**
 * 通过 IPC 派发回复包的消息处理器
 */
public class IpcResponseHandler extends BaseResponseHandler {

    public IpcResponseHandler(TaskExecutor executor, LogFlusher logFlusher) {
        // getFactory(true) supplies the PushResponseFactory singleton, which createResponse relies
        // on when it casts the factory.
        super(ResponseFactory.getFactory(true), executor, logFlusher);
    }

    /**
     * 是否派发到其他消费方
     *
     * @param response
     * @return true:派发
     */
    @Override
    public boolean shouldDispatch(BasePacket response) {
        return true;
    }

    /**
     * 处理消息, 没有注册处理器的包直接忽略
     *
     * @param packet
     * @param reader
     * @param handlerFlags 派发标记
     */
    @Override
    public void handle(PacketHeader packet, PacketReader reader, int handlerFlags) {
        ResponseHandler handler = factory.getHandler(packet);
        if (handler == null) {
            return;
        }
        super.handle(packet, reader, handlerFlags);
    }

    /**
     * 构造回复包, 需要时同时通过 IPC 派发
     *
     * @param packet
     * @param reader
     */
    @Override
    public BasePacket createResponse(PacketHeader packet, PacketReader reader) {
        BasePacket response = factory.newResponse(packet);
        // Forwarding happens once the core is ready or, before that, for packets isHandled
        // accepts: those unknown to the factory or listed in its push map, such as service 4
        // command 1. The reply object is returned either way.
        if (NimCore.isReady() || ((PushResponseFactory) factory).isHandled(packet)) {
            sendIpcResponse(packet, reader);
        }
        return response;
    }

    private void sendIpcResponse(PacketHeader packet, PacketReader reader) {
        BasePacket.Record record = new BasePacket.Record();
        record.packet = packet;
        record.reader = reader;
        if (PayloadHelper.hasPayload(packet, reader)) {
            record.extra = PayloadHelper.instance().toPayload(packet);
        }
        IpcDispatcher.dispatch(record);
    }
}
