/*
 * Carries a packet's header and body between processes through Parcel, splitting bodies larger
 * than DEFAULT_CHUNK_SIZE into chunks that share one sequenceId and joining them again on the
 * receiving side. On the sending side, a constructor builds the packet, split() returns the first
 * chunk plus continuation chunks, and each chunk is written to its own Parcel. On the receiving
 * side, CREATOR hands each Parcel to ChunkAssembler.receive, which keeps first chunks in a static
 * map until their bodies are full. Chunks must arrive first-chunk first; a continuation with no
 * pending entry is dropped.
 */
package com.netease.nimlib.ipc.payload;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;

import com.netease.nimlib.biz.request.Message2;
import com.netease.nimlib.biz.response.BasePacket;
import com.netease.nimlib.push.packet.PacketHeader;
import com.netease.nimlib.push.packet.codec.PacketReader;
import com.netease.nimlib.push.packet.codec.PacketWriter;
import com.tencent.matrix.trace.core.AppMethodBeat;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public class ChunkedPacket implements Parcelable {

    /**
     * Ids start at 1 because the counter starts at 0 and is incremented before being read; all
     * chunks of one packet reuse the id taken at construction.
     */
    public static final class IdGenerator {
        private static AtomicInteger counter;

        static {
            AppMethodBeat.i(227216);
            counter = new AtomicInteger(0);
            AppMethodBeat.o(227216);
        }

        /**
         * 自增并返回下一个序号
         * @return int
         */
        public static int nextId() {
            AppMethodBeat.i(227217);
            int id = counter.incrementAndGet();
            AppMethodBeat.o(227217);
            return id;
        }
    }

    /**
     * Largest number of body bytes written per chunk: 131072 bytes, or 128 KiB.
     */
    static final int DEFAULT_CHUNK_SIZE = 131072;

    /**
     * Marshalled header bytes, set only on constructed packets, so continuation chunks from
     * split() carry none.
     */
    private ByteBuffer header;

    private ByteBuffer body;

    /**
     * Body length set by split() on the first chunk only; 0 marks a continuation chunk in
     * receive().
     */
    private int totalLength;

    public int sequenceId;

    private int type;

    public ByteBuffer getBody() {
        return body;
    }

    public int getType() {
        return type;
    }

    public static class ChunkAssembler {

        /**
         * First chunks still waiting for continuations, keyed by sequenceId and shared by all
         * calls in the process.
         */
        private static SparseArray<ChunkedPacket> pending;

        static {
            AppMethodBeat.i(227218);
            pending = new SparseArray<>();
            AppMethodBeat.o(227218);
        }

        /**
         * Returns a finished packet, or null when the chunk only starts or extends a packet that
         * is not yet full.
         */
        public static ChunkedPacket receive(Parcel in) {
            AppMethodBeat.i(227219);
            final ChunkedPacket chunk = readChunk(in);
            if (isComplete(chunk)) {
                AppMethodBeat.o(227219);
                return chunk;
            } else {
                if (chunk.totalLength > 0) {
                    // 首块
                    pending.put(chunk.sequenceId, chunk);
                } else {
                    // Appends the continuation after the bytes already held; whole.body was
                    // allocated at totalLength, so position grows toward it.
                    ChunkedPacket whole = pending.get(chunk.sequenceId);
                    if (whole != null) {
                        whole.body.put(chunk.body);
                        if (isComplete(whole)) {
                            pending.remove(whole.sequenceId);
                            AppMethodBeat.o(227219);
                            return whole;
                        }
                    }
                }
            }
            AppMethodBeat.o(227219);
            return null;
        }

        /**
         * A chunk is complete when its body is empty, or when it is a first chunk whose write
         * position has reached totalLength.
         */
        private static boolean isComplete(ChunkedPacket chunk) {
            AppMethodBeat.i(227223);
            boolean complete = chunk.body.capacity() == 0 ||
                    (chunk.totalLength > 0 && chunk.body.position() == chunk.totalLength);
            AppMethodBeat.o(227223);
            return complete;
        }

        /**
         * 反序列化单个分块
         */
        public static ChunkedPacket readChunk(Parcel in) {
            AppMethodBeat.i(227222);
            ChunkedPacket chunk = new ChunkedPacket();
            chunk.sequenceId = in.readInt();
            chunk.type = in.readInt();
            // Reads fields in the order writeChunk wrote them; the header array is read only when
            // the written length was positive.
            final int headerLength = in.readInt();
            if (headerLength > 0) {
                chunk.header = ByteBuffer.wrap(in.createByteArray());
            }
            chunk.totalLength = in.readInt();
            final int bodyLength = in.readInt();
            if (bodyLength > 0) {
                final byte[] bodyArr = in.createByteArray();
                if (chunk.totalLength > 0) {
                    // A body of 5000 bytes fits in one chunk, so totalLength and bodyLength are
                    // both 5000; position is set to 5000 so isComplete sees it as full.
                    if (chunk.totalLength == bodyLength) {
                        // 首块
                        // 注意：这种情况首块正好也是末块
                        chunk.body = ByteBuffer.wrap(bodyArr);
                        chunk.body.position(bodyLength);
                    } else {
                        // A larger first chunk gets a buffer for the whole body; its position ends
                        // at the first chunk's length, ready for continuations.
                        chunk.body = ByteBuffer.allocate(chunk.totalLength);
                        chunk.body.put(bodyArr);
                    }
                } else {
                    // Continuation pieces start at position 0, so receive() copies all of their
                    // bytes.
                    chunk.body = ByteBuffer.wrap(bodyArr, 0, bodyLength);
                }
            } else {
                chunk.body = ByteBuffer.allocate(0);
            }
            AppMethodBeat.o(227222);
            return chunk;
        }

        /**
         * Writes at most DEFAULT_CHUNK_SIZE body bytes starting at the body's position, without
         * moving that position, so each chunk from split() writes its own slice.
         */
        public static void writeChunk(Parcel out, ChunkedPacket chunk) {
            AppMethodBeat.i(227220);
            out.writeInt(chunk.sequenceId);
            out.writeInt(chunk.type);
            if (chunk.header != null && chunk.header.remaining() > 0) {
                out.writeInt(chunk.header.limit());
                out.writeByteArray(chunk.header.array(), 0, chunk.header.limit());
            } else {
                out.writeInt(0);
            }
            out.writeInt(chunk.totalLength);
            if (chunk.body.remaining() > 0) {
                // With 37856 bytes remaining the size is 37856; with 300000 remaining it is capped
                // at 131072.
                int size = Math.min(chunk.body.remaining(), DEFAULT_CHUNK_SIZE);
                out.writeInt(size);
                out.writeByteArray(chunk.body.array(), chunk.body.position(), size);
            } else {
                out.writeInt(0);
            }
            AppMethodBeat.o(227220);
        }

        /**
         * The returned list begins with the passed packet itself, which now holds totalLength.
         */
        public static List<ChunkedPacket> split(ChunkedPacket chunk) {
            AppMethodBeat.i(227221);
            // 第一块设置总长度
            setTotalLength(chunk, remainingOf(chunk));
            // For 300000 bytes this gives (299999 / 131072) + 1 = 3 chunks; for an empty body, -1
            // / 131072 is 0, so one chunk.
            final int chunkNum = (totalLengthOf(chunk) - 1) / DEFAULT_CHUNK_SIZE + 1;
            final List<ChunkedPacket> list = new ArrayList<>(chunkNum);
            list.add(chunk);
            // ByteBuffer.duplicate
            for (int i = 1; i < chunkNum; i++) {
                ChunkedPacket last = new ChunkedPacket();
                last.sequenceId = chunk.sequenceId;
                setType(last, typeOf(chunk));
                // Duplicates share the body bytes and limit but have their own position, so moving
                // one does not move the others.
                setBody(last, bodyOf(chunk).duplicate());
                // Chunk i starts i × 131072 bytes past the original position; for 300000 bytes the
                // third chunk starts at 262144 and writes the last 37856.
                bodyOf(last).position(bodyOf(chunk).position() + i * DEFAULT_CHUNK_SIZE);
                list.add(last);
            }
            AppMethodBeat.o(227221);
            return list;
        }
    }

    private int remaining() {
        AppMethodBeat.i(227230);
        int remaining = body.remaining();
        AppMethodBeat.o(227230);
        return remaining;
    }

    private ChunkedPacket() {
        // 仅供反序列化和拆分使用
    }

    /**
     * The body is the reader's buffer, and only its remaining bytes are counted and sent.
     */
    public ChunkedPacket(BasePacket.Part part) {
        AppMethodBeat.i(227226);
        this.sequenceId = IdGenerator.nextId();
        PacketWriter head = new PacketWriter();
        part.header.marshal(head);
        this.header = head.toBuffer();
        final PacketReader body = part.body;
        if (body != null) {
            this.body = body.buffer;
        } else {
            this.body = ByteBuffer.allocate(0);
        }
        this.type = part.type;
        AppMethodBeat.o(227226);
    }

    /**
     * A null packed body becomes an empty buffer, so the packet is sent as one chunk.
     */
    public ChunkedPacket(Message2 message) throws Exception {
        AppMethodBeat.i(227225);
        this.sequenceId = IdGenerator.nextId();
        PacketWriter head = new PacketWriter();
        message.getHeader().marshal(head);
        this.header = head.toBuffer();
        final PacketWriter body = message.packBody();
        if (body != null) {
            this.body = body.toBuffer();
        } else {
            this.body = ByteBuffer.allocate(0);
        }
        this.type = message.getType();
        AppMethodBeat.o(227225);
    }

    public List<ChunkedPacket> split() {
        AppMethodBeat.i(227227);
        List<ChunkedPacket> list = ChunkAssembler.split(this);
        AppMethodBeat.o(227227);
        return list;
    }

    /**
     * Rebuilds the header from its marshalled bytes, or returns null when none were received.
     */
    public PacketHeader toPacket() {
        AppMethodBeat.i(227228);
        if (this.header != null) {
            PacketHeader packet = new PacketHeader();
            packet.unmarshal(new PacketReader(this.header));
            AppMethodBeat.o(227228);
            return packet;
        }
        AppMethodBeat.o(227228);
        return null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes one chunk only; a body above DEFAULT_CHUNK_SIZE must be sent as the pieces returned
     * by split().
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        AppMethodBeat.i(227231);
        ChunkAssembler.writeChunk(dest, this);
        AppMethodBeat.o(227231);
    }

    public static final Creator<ChunkedPacket> CREATOR;

    static {
        AppMethodBeat.i(227224);
        CREATOR = new Creator<ChunkedPacket>() {
            @Override
            public ChunkedPacket createFromParcel(Parcel in) {
                AppMethodBeat.i(227213);
                // Returns null for chunks that do not finish a packet, so callers must expect
                // null.
                final ChunkedPacket chunk = ChunkAssembler.receive(in);
                if (chunk != null) {
                    // Flipping sets limit to the filled length and position to 0, so readers see
                    // the body from its start.
                    bodyOf(chunk).flip();
                }
                AppMethodBeat.o(227213);
                return chunk;
            }

            @Override
            public ChunkedPacket[] newArray(int size) {
                AppMethodBeat.i(227215);
                ChunkedPacket[] array = new ChunkedPacket[size];
                AppMethodBeat.o(227215);
                return array;
            }
        };
        AppMethodBeat.o(227224);
    }

    private static ByteBuffer setBody(ChunkedPacket chunk, ByteBuffer body) {
        chunk.body = body;
        return body;
    }

    private static int setTotalLength(ChunkedPacket chunk, int totalLength) {
        chunk.totalLength = totalLength;
        return totalLength;
    }

    private static int typeOf(ChunkedPacket chunk) {
        return chunk.type;
    }

    private static ByteBuffer bodyOf(ChunkedPacket chunk) {
        return chunk.body;
    }

    private static int setType(ChunkedPacket chunk, int type) {
        chunk.type = type;
        return type;
    }

    private static int remainingOf(ChunkedPacket chunk) {
        AppMethodBeat.i(227229);
        int remaining = chunk.remaining();
        AppMethodBeat.o(227229);
        return remaining;
    }

    private static int totalLengthOf(ChunkedPacket chunk) {
        return chunk.totalLength;
    }
}
