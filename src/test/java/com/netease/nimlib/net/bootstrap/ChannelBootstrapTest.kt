/*
 * Opens a real ServerSocket on a free port and connects the bootstrap to it with a timeout of 3000
 * and one attribute. It writes through the resulting channel and reads what arrives on the
 * accepted peer socket. Every future is awaited through awaitDone before its result is checked.
 * The server and bootstrap are closed in finally.
 */
package com.netease.nimlib.net.bootstrap

import com.netease.nimlib.net.bootstrap.core.ChannelFuture
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.ServerSocket
import java.nio.ByteBuffer
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/** The IM connection bootstrap: a connect answers its listeners on the loop, the head writes only byte buffers
 *  to the socket. */
@RunWith(RobolectricTestRunner::class)
class ChannelBootstrapTest {

    /**
     * Waits up to five seconds for the future's listener to fire, failing the test if it does not.
     * It returns the same future so its result can be checked.
     */
    private fun ChannelFuture.awaitDone(): ChannelFuture {
        val done = CountDownLatch(1)
        addListener { done.countDown() }
        assertTrue(done.await(5, TimeUnit.SECONDS))
        return this
    }

    @Test
    fun connectsWritesBuffersAndRefusesOtherMessages() {
        val server = ServerSocket(0)
        val bootstrap = ChannelBootstrap().setTimeout(3000).setAttribute(1, "account")
        try {
            val connected = bootstrap.connect("127.0.0.1", server.localPort).awaitDone()
            assertTrue(connected.isSuccess)
            val channel = connected.context.channel
            assertEquals("account", channel.getAttribute<String>(1))
            val peer = server.accept()

            assertTrue(channel.write(ByteBuffer.wrap("hi".toByteArray())).awaitDone().isSuccess)
            // A String is refused: its write future fails. The peer then reads the two bytes of hi
            // from the earlier write.
            assertFalse(channel.write("text").awaitDone().isSuccess)
            val read = ByteArray(2)
            peer.getInputStream().read(read)
            assertEquals("hi", String(read))
            peer.close()
        } finally {
            server.close()
            bootstrap.shutdown()
        }
    }
}
