package com.netease.nimlib.push.net.httpdns

import com.netease.nimlib.push.net.httpdns.core.DnsCache
import com.netease.nimlib.push.net.httpdns.core.DnsConfig
import com.netease.nimlib.push.net.httpdns.util.NetworkUtil
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** HTTP DNS: the lookup server's answer for a session is cached per domain, and the app hears each domain
 *  that has addresses with them; a domain answered without addresses is left out. */
@RunWith(RobolectricTestRunner::class)
class HttpDnsManagerTest {

    @Test
    fun anAnswerIsCachedAndTheLiveDomainsReported() {
        val server = MockWebServer()
        server.enqueue(MockResponse().setBody("""{"dns":[{"host":"a.example","ipv4":["10.0.0.1"]},{"host":"b.example"}]}"""))
        server.start()
        try {
            val manager = HttpDnsManager.getInstance()
            manager.initWithConfig(RuntimeEnvironment.getApplication(), DnsConfig(server.url("/d").toString(), emptyList(), 2000), true)
            var alive: Map<String, List<String>>? = null
            manager.setCallback { _, _, _, _, hosts -> alive = hosts }

            manager.handleResponse(listOf("a.example", "b.example"), manager.session)

            assertEquals(mapOf("a.example" to listOf("10.0.0.1")), alive)
            assertEquals(listOf("a.example"), DnsCache.getHosts(NetworkUtil.getNetworkType()))
        } finally {
            server.shutdown()
        }
    }
}
