package com.prirovio.live.player

import com.ss.videoarch.liveplayer.ILiveListener
import com.ss.videoarch.liveplayer.INetworkClient
import com.ss.videoarch.liveplayer.log.LiveError
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.lang.reflect.Proxy

/** The live player's licence gate: a stream coded in ByteVC1 (codec 1) is stopped when the licence does not
 *  grant that feature, and the app hears error -100 instead of "prepared". */
@RunWith(RobolectricTestRunner::class)
class LivePlayerBuilderTest {

    @Test
    fun aByteVc1StreamWithoutLicenceIsStopped() {
        val heard = mutableListOf<String>()
        val listener = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ILiveListener::class.java)) { _, method, args ->
            when (method.name) {
                "onError" -> heard += "error ${(args[0] as LiveError).code}"
                "onPrepared" -> heard += "prepared"
            }
            null
        } as ILiveListener
        val player = LivePlayerBuilder.newBuilder(RuntimeEnvironment.getApplication())
            .setListener(listener)
            .setNetworkClient(object : INetworkClient {})
            .build()

        player.setIntOption(98, 1)
        player.listener.onPrepared()

        assertTrue(player.isStopped)
        assertEquals(listOf("error -100"), heard)
    }
}
