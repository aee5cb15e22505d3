package com.daltavia.ui.message.view

import android.os.Handler
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.core.base.network.factory.ApiFactory
import app.network.api.MessageApi
import com.daltavia.ui.message.activity.VisitorRecordActivity
import com.daltavia.ui.message.bean.v1.V1ConversationBeanAdapter
import com.daltavia.ui.message.bean.v1.V1HttpConversationBean
import common.modules.app.message.bean.ConversationType
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

/** The chat list's entries row (people who like me, recent visitors): a tap on the visitors entry asks for them and opens their page. */
@RunWith(RobolectricTestRunner::class)
class ConversationFunViewTest {

    private val server = MockWebServer()

    @Suppress("UNCHECKED_CAST")
    private val services get() = ApiFactory::class.java.getDeclaredField("services")
        .apply { isAccessible = true }.get(ApiFactory.instance) as MutableMap<Class<*>, Any>

    @After
    fun defaultApi() {
        services.remove(MessageApi::class.java)
        server.shutdown()
    }

    @Test
    fun theVisitorsEntryOpensTheVisitorsPage() {
        server.enqueue(MockResponse().setBody("[]"))
        server.start()
        services[MessageApi::class.java] = ApiFactory.instance.retrofit.newBuilder().baseUrl(server.url("/"))
            .callbackExecutor { Handler(Looper.getMainLooper()).post(it) }.build().create(MessageApi::class.java)
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val row = ConversationFunView(activity)
        val visitors = row.findViewById<ConversationTopView>(me.daltavia.R.id.top_visitor)
        assertEquals("最近访客", visitors.findViewById<TextView>(me.daltavia.R.id.fun_title).text.toString())

        val visitorConversation = V1ConversationBeanAdapter(V1HttpConversationBean().apply {
            conversation_type = ConversationType.RECENT_VISITOR
            last_msg = "3人 看过你"
        })
        row.setData(arrayListOf(visitorConversation), null)
        visitors.performClick()

        assertEquals("/v3/visitors?page=1", server.takeRequest(5, TimeUnit.SECONDS)!!.path)
        val deadline = System.currentTimeMillis() + 5000
        var started: android.content.Intent? = null
        while (started == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            started = shadowOf(activity).nextStartedActivity
        }
        assertEquals(VisitorRecordActivity::class.java.name, started?.component?.className)
    }
}
