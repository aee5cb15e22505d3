/*
 * Serves one JSON reply from a MockWebServer and sends a GET with one parameter that contains a
 * space. It waits for the callback by idling the main looper for up to five seconds. It then
 * checks the request path, the body and code passed to the callback, and that the callback ran on
 * the main thread.
 */
package com.netease.nimlib.net.http

import android.os.Looper
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The IM client's HTTP client: a GET carries its params in the query and answers on the main thread. */
@RunWith(RobolectricTestRunner::class)
class HttpClientTest {

    @Test
    fun getSendsItsParamsAndAnswersOnTheMainThread() {
        val server = MockWebServer()
        server.enqueue(MockResponse().setBody("{\"lbs\":1}"))
        server.start()
        val client = HttpClient.getInstance()
        client.init(RuntimeEnvironment.getApplication())
        var answer: Triple<String?, Int, Thread>? = null
        client.get(server.url("/lbs").toString(), mapOf("k" to "a b")) { response, code, _ ->
            answer = Triple(response, code, Thread.currentThread())
        }
        // takeRequest blocks until the request arrives, so the path is captured before polling for
        // the answer.
        val request = server.takeRequest()
        val end = System.currentTimeMillis() + 5000
        while (answer == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        server.shutdown()

        // The space in a b is encoded as a plus sign in the query.
        assertEquals("/lbs?k=a+b", request.path)
        assertEquals("{\"lbs\":1}", answer!!.first)
        assertEquals(200, answer!!.second)
        assertSame(Looper.getMainLooper().thread, answer!!.third)
    }
}
