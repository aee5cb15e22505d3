/*
 * Sets a VIP member, redirects MessageApi to a MockWebServer and taps the visitors entry of a
 * ConversationFunView fed with one RECENT_VISITOR conversation. The tap must request page 1 of
 * visitors, then start VisitorRecordActivity. The test builds that activity from the recorded
 * intent and waits until its list shows the served visitor. The @After step removes the override,
 * stops the server and stores an empty member.
 */
package com.daltavia.ui.message.view

import android.os.Handler
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import app.core.base.network.factory.ApiFactory
import app.network.api.MessageApi
import com.daltavia.ui.message.activity.VisitorRecordActivity
import com.daltavia.ui.message.bean.v1.V1ConversationBeanAdapter
import com.daltavia.model.ext.ExtCurrentMember
import com.daltavia.ui.me.bean.CurrentMember
import com.daltavia.ui.message.bean.v1.V1HttpConversationBean
import common.modules.app.message.bean.ConversationType
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

/** The chat list's entries row (people who like me, recent visitors): a tap on the visitors entry asks for them and opens their page, which lists them. */
@RunWith(RobolectricTestRunner::class)
class ConversationFunViewTest {

    private val server = MockWebServer()

    /**
     * ApiFactory's private services map, read by reflection on each access; the test puts and
     * removes its MessageApi entry.
     */
    @Suppress("UNCHECKED_CAST")
    private val services get() = ApiFactory::class.java.getDeclaredField("services")
        .apply { isAccessible = true }.get(ApiFactory.instance) as MutableMap<Class<*>, Any>

    @After
    fun defaultApi() {
        services.remove(MessageApi::class.java)
        server.shutdown()
        // An empty member is stored and reset so later tests do not inherit the VIP member.
        ExtCurrentMember.save(RuntimeEnvironment.getApplication(), CurrentMember())
        ExtCurrentMember.resetCurrentMember()
    }

    @Test
    fun theVisitorsEntryOpensTheVisitorsPageWhichListsThem() {
        // Member m1 with sex 1 and is_vip true is stored before the view is built.
        ExtCurrentMember.save(RuntimeEnvironment.getApplication(), CurrentMember().apply { id = "m1"; token = "t1"; sex = 1; is_vip = true })
        ExtCurrentMember.resetCurrentMember()
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse =
                if (request.path == "/v3/visitors?page=1") MockResponse().setBody("""[{"id":"r1","member":{"id":"v1","nickname":"小周"}}]""")
                else MockResponse().setResponseCode(404)
        }
        // Started before url is read, so the base URL has the server's real port.
        server.start()
        // Callbacks are posted to the main looper, so they run only when the test idles it.
        services[MessageApi::class.java] = ApiFactory.instance.retrofit.newBuilder().baseUrl(server.url("/"))
            .callbackExecutor { Handler(Looper.getMainLooper()).post(it) }.build().create(MessageApi::class.java)
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val row = ConversationFunView(activity)
        // The visitors entry is the ConversationTopView with id top_visitor inside the row.
        val visitors = row.findViewById<ConversationTopView>(me.daltavia.R.id.top_visitor)
        assertEquals("最近访客", visitors.findViewById<TextView>(me.daltavia.R.id.fun_title).text.toString())

        // A RECENT_VISITOR conversation wrapped in V1ConversationBeanAdapter; setData hands it to
        // the row.
        val visitorConversation = V1ConversationBeanAdapter(V1HttpConversationBean().apply {
            conversation_type = ConversationType.RECENT_VISITOR
            last_msg = "3人 看过你"
        })
        row.setData(arrayListOf(visitorConversation), null)
        visitors.performClick()

        // Blocks up to 5 seconds for the request the tap made, before any activity has started.
        assertEquals("/v3/visitors?page=1", server.takeRequest(5, TimeUnit.SECONDS)!!.path)
        val deadline = System.currentTimeMillis() + 5000
        var started: android.content.Intent? = null
        // nextStartedActivity consumes the recorded intent, so the loop stops at the first start
        // after the response callback runs.
        while (started == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            started = shadowOf(activity).nextStartedActivity
        }
        assertEquals(VisitorRecordActivity::class.java.name, started?.component?.className)

        // Building from the recorded intent carries its extras into the visitors page.
        val page = Robolectric.buildActivity(VisitorRecordActivity::class.java, started).setup().get()
        val list = page.findViewById<RecyclerView>(me.daltavia.R.id.recyclerView)
        val end = System.currentTimeMillis() + 5000
        // A null adapter counts as empty; the loop waits at most 5 seconds.
        while ((list.adapter?.itemCount ?: 0) == 0 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // Raw ints passed as measure specs carry mode UNSPECIFIED with sizes 1080 and 1920; the
        // layout pass then creates the first row.
        list.measure(1080, 1920)
        list.layout(0, 0, 1080, 1920)
        // The nickname comes from the served member's "nickname" field.
        assertEquals("小周", list.getChildAt(0)?.findViewById<TextView>(me.daltavia.R.id.nickname)?.text?.toString())
    }
}
