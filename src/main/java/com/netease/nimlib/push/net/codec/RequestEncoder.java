/*
 * Turns outgoing objects into wire bytes for the transport. A Message2 or a ChunkedPacket is
 * wrapped in a Message2.Header of header plus body bytes and passed to the shared Sender, whose
 * encoded result is returned as a ByteBuffer; any other type raises EncodeException.
 */
package com.netease.nimlib.push.net.codec;

import com.netease.nimlib.ipc.payload.ChunkedPacket;
import com.netease.nimlib.net.transport.codec.EncodeException;
import com.netease.nimlib.net.transport.codec.MessageEncoder;
import com.netease.nimlib.biz.request.Message2;
import com.netease.nimlib.push.net.Sender;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.nio.ByteBuffer;

public class RequestEncoder extends MessageEncoder<Object> {

    /**
     * Does the encoding for both supported types; it is public and non-final, so encode uses
     * whichever sender is set when it runs.
     */
    public Sender sender;

    public RequestEncoder(Sender sender) {
        super(Object.class);
        this.sender = sender;
    }

    @Override
    public ByteBuffer encode(Object request) throws Exception {
        AppMethodBeat.i(228634);
        if (request instanceof Message2) {
            Message2 req = (Message2) request;
            // The request's packet header is followed by its payload bytes, as for a chunked packet.
            ByteBuffer buffer = this.sender.encode(new Message2.Header(req.getHeader(), ByteBuffer.wrap(req.getPayload().toByteArray()))).toByteBuffer();
            AppMethodBeat.o(228634);
            return buffer;
        }
        if (request instanceof ChunkedPacket) {
            ChunkedPacket chunkedPacket = (ChunkedPacket) request;
            ByteBuffer buffer = this.sender.encode(new Message2.Header(chunkedPacket.toPacket(), chunkedPacket.getBody())).toByteBuffer();
            AppMethodBeat.o(228634);
            return buffer;
        }
        // Unsupported types fail here rather than being skipped; a null request also reaches this
        // line and throws NullPointerException from getClass.
        EncodeException exception = new EncodeException("unsupport request type: " + request.getClass().getName());
        AppMethodBeat.o(228634);
        throw exception;
    }
}
