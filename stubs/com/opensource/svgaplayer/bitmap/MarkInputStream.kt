// Stand-in for the SVGA player fork's rewindable stream (com.opensource.svgaplayer, JitPack only, not on a registry).
package com.opensource.svgaplayer.bitmap

import java.io.ByteArrayOutputStream
import java.io.InputStream

/** Remembers every byte read after [mark] (whatever the limit), so [reset] can read them again. */
class MarkInputStream(private val source: InputStream) : InputStream() {

    private var recorded: ByteArrayOutputStream? = null
    private var replay: ByteArray? = null
    private var replayPos = 0

    override fun markSupported(): Boolean = true

    @Synchronized
    override fun mark(readlimit: Int) {
        recorded = ByteArrayOutputStream()
        replay = null
    }

    @Synchronized
    override fun reset() {
        val bytes = recorded?.toByteArray() ?: throw java.io.IOException("not marked")
        val pending = replay
        // Bytes still waiting from an earlier replay come after what was recorded.
        replay = if (pending != null && replayPos < pending.size) bytes + pending.copyOfRange(replayPos, pending.size) else bytes
        replayPos = 0
        recorded = ByteArrayOutputStream()
    }

    override fun read(): Int {
        val one = ByteArray(1)
        return if (read(one, 0, 1) == -1) -1 else one[0].toInt() and 0xff
    }

    @Synchronized
    override fun read(b: ByteArray, off: Int, len: Int): Int {
        if (len == 0) return 0
        val pending = replay
        val n = if (pending != null && replayPos < pending.size) {
            val count = minOf(len, pending.size - replayPos)
            System.arraycopy(pending, replayPos, b, off, count)
            replayPos += count
            count
        } else {
            source.read(b, off, len)
        }
        if (n > 0) recorded?.write(b, off, n)
        return n
    }

    /** Drops what was remembered. */
    @Synchronized
    fun release() {
        recorded = null
        replay = null
        replayPos = 0
    }

    override fun close() = source.close()
}
