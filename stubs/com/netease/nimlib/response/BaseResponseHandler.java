// Stand-in for the NetEase IM SDK's packet dispatcher (com.netease.nimlib.response.BaseResponseHandler), which
// no registry serves: builds the packet its factory registers for a header, lets it read its body, and runs
// the factory's handler for it on the executor (FLAG_INLINE: on the caller's thread), then flushes the log.
package com.netease.nimlib.response;

import android.util.Log;

import com.netease.nimlib.biz.response.BasePacket;
import com.netease.nimlib.executor.task.TaskExecutor;
import com.netease.nimlib.push.packet.PacketHeader;
import com.netease.nimlib.push.packet.codec.PacketReader;

public abstract class BaseResponseHandler {
    public static final int FLAG_INLINE = 1;

    protected final ResponseFactory factory;
    protected final TaskExecutor executor;
    protected final LogFlusher logFlusher;

    protected BaseResponseHandler(ResponseFactory factory, TaskExecutor executor, LogFlusher logFlusher) {
        this.factory = factory;
        this.executor = executor;
        this.logFlusher = logFlusher;
    }

    public boolean shouldDispatch(BasePacket response) {
        return factory.getHandler(response.getHeader()) != null;
    }

    public BasePacket createResponse(PacketHeader packet, PacketReader reader) {
        return factory.newResponse(packet);
    }

    public void handle(PacketHeader packet, PacketReader reader, int handlerFlags) {
        final BasePacket response = createResponse(packet, reader);
        if (response == null) {
            return;
        }
        response.setHeader(packet);
        try {
            if (reader != null) {
                response.unpackBody(reader);
            }
        } catch (Exception e) {
            Log.w("ResponseHandler", "unpack failed: " + e);
            return;
        }
        if (!shouldDispatch(response)) {
            return;
        }
        final ResponseHandler handler = factory.getHandler(packet);
        if (handler == null) {
            return;
        }
        Runnable job = () -> {
            handler.handle(response);
            if (logFlusher != null) {
                logFlusher.flush();
            }
        };
        if ((handlerFlags & FLAG_INLINE) != 0 || executor == null) {
            job.run();
        } else {
            executor.execute(job);
        }
    }
}
