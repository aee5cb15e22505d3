package com.daltavia.ui.message.fragment

import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.core.base.network.factory.ApiFactory
import app.network.api.MessageApi
import com.obrovan.yueai.MainActivity
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The main page's message tab, opened by name as the app's links open it, lists the member's conversations. */
@RunWith(RobolectricTestRunner::class)
class ConversationTabTest {

    private val server = MockWebServer()

    @Suppress("UNCHECKED_CAST")
    private val services get() = ApiFactory::class.java.getDeclaredField("services")
        .apply { isAccessible = true }.get(ApiFactory.instance) as MutableMap<Class<*>, Any>

    @After
    fun stop() {
        services.remove(MessageApi::class.java)
        server.shutdown()
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun theMessageTabListsTheConversationsTheServerHolds() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse =
                if (request.path.orEmpty().startsWith("/v3/conversations?")) MockResponse().setBody(
                    """[{"id":"c1","first_level":true,"user_id":"m5","user":{"id":"m5","nickname":"小林"},"msg_preview":"周末见"}]"""
                ) else MockResponse().setResponseCode(404)
        }
        services[MessageApi::class.java] = ApiFactory.instance.retrofit.newBuilder().baseUrl(server.url("/"))
            .callbackExecutor { Handler(Looper.getMainLooper()).post(it) }.build().create(MessageApi::class.java) as Any

        val main = Robolectric.buildActivity(MainActivity::class.java, Intent().putExtra("tab_name", "msg")).setup().get()
        val tab = main.supportFragmentManager.findFragmentByTag("main_tab_msg")!!.requireView()
        val end = System.currentTimeMillis() + 5000
        while (texts(tab).none { it.contains("周末见") } && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            tab.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            tab.layout(0, 0, 1080, 1920)
            Thread.sleep(20)
        }
        assertTrue(texts(tab).toString(), texts(tab).any { it.contains("周末见") })
    }
}
