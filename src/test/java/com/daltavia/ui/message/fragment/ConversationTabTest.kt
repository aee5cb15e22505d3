/*
 * Drives the real main activity to its message tab under Robolectric, with MessageApi redirected
 * to a MockWebServer and the message database wiped around each test. forgetTheStore drains
 * TaskExecutor's thread, closes and clears its static database and deletes the file. serve
 * installs a dispatcher and a MessageApi bound to the server. openTabShowing then pumps the main
 * looper and lays out the tab until an expected text appears. Tests check the view tree, the
 * database read through TaskExecutor, or the activity the tab starts.
 */
package com.daltavia.ui.message.fragment

import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import app.common.feature.message.db.executor.TaskExecutor
import app.core.base.network.factory.ApiFactory
import app.core.navigation.module.fragment.RouteHelper
import app.core.base.storage.prefs.AppContextProvider
import app.network.api.MessageApi
import com.daltavia.ui.message.db.RealAppDatabase
import com.obrovan.yueai.MainActivity
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import com.daltavia.core.uikit.container.activity.StandardContainerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.CompletableFuture
import java.util.concurrent.TimeUnit
import org.junit.Rule
import me.daltavia.start.SignedIn

/** The main page's message tab, opened by name as the app's links open it, lists the member's conversations, kept in the message database. */
@RunWith(RobolectricTestRunner::class)
class ConversationTabTest {

    @get:Rule
    val signedIn = SignedIn()

    private val server = MockWebServer()
    /**
     * Set by openTabShowing so a test can later search the activity's whole window for a row.
     */
    private var main: MainActivity? = null

    /**
     * Read by reflection on each access: ApiFactory's private services map, keyed by API
     * interface, whose MessageApi entry the tests replace and remove.
     */
    @Suppress("UNCHECKED_CAST")
    private val services get() = ApiFactory::class.java.getDeclaredField("services")
        .apply { isAccessible = true }.get(ApiFactory.instance) as MutableMap<Class<*>, Any>

    @Before
    fun forgetTheStore() {
        // Tasks an earlier test left on the store's thread run first, so none opens the store while it is deleted.
        val drained = CompletableFuture<Unit>()
        // The future completes only when this task runs, so the wait ends after tasks queued
        // before it; after 10 seconds get throws and the test fails.
        TaskExecutor.execute { drained.complete(Unit) }
        drained.get(10, TimeUnit.SECONDS)
        // The static database is closed and then set to null, so the next TaskExecutor use opens a
        // new one instead of the closed one.
        val field = TaskExecutor::class.java.getDeclaredField("database").apply { isAccessible = true }
        (field.get(null) as RealAppDatabase?)?.close()
        field.set(null, null)
        // Deleting the file after the close makes each test start with no stored conversations or
        // members.
        AppContextProvider.getContext().deleteDatabase("message.db")
    }

    @After
    fun stop() {
        services.remove(MessageApi::class.java)
        server.shutdown()
        // Cleaning again after the test leaves no stored rows for the next test class.
        forgetTheStore()
    }

    /**
     * A null body makes every request get 404, so only stored rows can appear.
     */
    private fun serve(body: String?) {
        server.dispatcher = object : Dispatcher() {
            // Only the list request, whose path has a query string right after /v3/conversations,
            // gets the body; /v3/conversations/fixed_pk and every other path get 404.
            override fun dispatch(request: RecordedRequest): MockResponse =
                if (body != null && request.path.orEmpty().startsWith("/v3/conversations?")) MockResponse().setBody(body)
                else MockResponse().setResponseCode(404)
        }
        // Callbacks are posted to the main looper, so they run only when the test idles it.
        services[MessageApi::class.java] = ApiFactory.instance.retrofit.newBuilder().baseUrl(server.url("/"))
            .callbackExecutor { Handler(Looper.getMainLooper()).post(it) }.build().create(MessageApi::class.java) as Any
    }

    /** Opens the message tab and waits until it shows [text]; gives the texts it shows. */
    private fun openTabShowing(text: String): List<String> {
        // The "tab_name" extra "msg" selects the message tab; setup runs create, start, resume and
        // visible.
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent().putExtra("tab_name", "msg")).setup().get()
        this.main = main
        val tab = main.supportFragmentManager.findFragmentByTag("main_tab_msg")!!.requireView()
        // Waits at most 5 seconds; on timeout the loop still ends and the texts go into the
        // caller's failure message.
        val end = System.currentTimeMillis() + 5000
        while (texts(tab).none { it.contains(text) } && System.currentTimeMillis() < end) {
            // Runs queued main-looper work, including the Retrofit callbacks posted by the
            // executor set in serve.
            shadowOf(Looper.getMainLooper()).idle()
            // The exact 1080 by 1920 measure and layout make the RecyclerView create and bind
            // rows; without them it has no children to read.
            tab.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            tab.layout(0, 0, 1080, 1920)
            // The pause lets the network and database threads progress between idles.
            Thread.sleep(20)
        }
        return texts(tab)
    }

    /**
     * Depth-first; a view that is not VISIBLE is skipped with all its children, and the TextView's
     * whole text must equal text.
     */
    private fun withText(view: View, text: String): View? = when {
        view.visibility != View.VISIBLE -> null
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { withText(view.getChildAt(it), text) }
        else -> null
    }

    /**
     * Collects every TextView's text, visible or not, so a match here does not prove the text is
     * on screen.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun theMessageTabListsTheConversationsTheServerHoldsAndKeepsThem() {
        serve("""[{"id":"c1","first_level":true,"user_id":"m5","user":{"id":"m5","nick_name":"小林"},"msg_preview":"周末见"}]""")

        val shown = openTabShowing("周末见")
        assertTrue(shown.toString(), shown.any { it.contains("周末见") })
        val stored = CompletableFuture<List<String>>()
        // The DAO is read on TaskExecutor's thread; rows come back through a future as "cid
        // nick_name msg_preview".
        TaskExecutor.execute { db ->
            stored.complete(db.conversationDao().getConversations(0, 20).map { "${it.cid} ${it.nick_name} ${it.msg_preview}" })
        }
        // Exactly one stored row proves the server's conversation was saved with its member's
        // nickname.
        assertEquals(listOf("c1 小林 周末见"), stored.get(10, TimeUnit.SECONDS))
    }

    @Test
    fun aSystemRowShowsItsNameAndPreviewInOneRowNoTallerThanAConversation() {
        serve("""[{"id":"c1","user_id":"m5","user":{"id":"m5","nick_name":"小林"},"msg_preview":"周末见"},""" +
            """{"id":"c2","conversation_type":"system_msg","user":{"id":"m6","nick_name":"系统消息"},"msg_preview":"资料已通过"}]""")

        val shown = openTabShowing("资料已通过")
        assertTrue(shown.toString(), shown.contains("系统消息") && shown.contains("周末见"))
        // Each text is walked up to the RecyclerView's direct child, the row, whose laid-out
        // height is taken; the pair destructures in list order.
        val (normal, system) = listOf("周末见", "资料已通过").map { text ->
            var row = withText(main!!.window.decorView, text)!!
            // With no RecyclerView above, the cast to View fails at the window root and the test
            // errors.
            while (row.parent !is RecyclerView) row = row.parent as View
            row.height
        }
        assertTrue("$system > $normal", system <= normal)
    }

    @Test
    fun aRecommendedLoveRoomShowsAsALoveRoomRow() {
        serve("""[{"id":"c3","schema":"RecommendLoveRoom","mode":2,"user":{"id":"m9","nick_name":"小雪"},"msg_preview":"语音房等你"}]""")

        openTabShowing("语音房等你")
        var row = withText(main!!.window.decorView, "语音房等你")!!
        while (row.parent !is RecyclerView) row = row.parent as View
        assertEquals("LoveVideoRoomViewHolder", (row.parent as RecyclerView).getChildViewHolder(row).javaClass.simpleName)
    }

    @Test
    fun theFixedOneToOneCardsShowAndTheMoreCardOpensTheirCallList() {
        // Two endpoints need answers, so the dispatcher is set here instead of through serve.
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = when {
                // Card f1 has member 小美; f2 has no user at all.
                request.path.orEmpty().startsWith("/v3/conversations/fixed_pk") -> MockResponse().setBody(
                    """[{"id":"f1","conversation_type":"fixed_recommend_1v1","mode":1,"user":{"id":"m8","nick_name":"小美"}},""" +
                        """{"id":"f2","conversation_type":"fixed_recommend_1v1"}]""")
                request.path.orEmpty().startsWith("/v3/conversations?") -> MockResponse().setBody("[]")
                else -> MockResponse().setResponseCode(404)
            }
        }
        services[MessageApi::class.java] = ApiFactory.instance.retrofit.newBuilder().baseUrl(server.url("/"))
            .callbackExecutor { Handler(Looper.getMainLooper()).post(it) }.build().create(MessageApi::class.java) as Any

        val shown = openTabShowing("查看更多")
        assertTrue(shown.toString(), shown.contains("小美") && shown.contains("查看更多"))
        var card = withText(main!!.window.decorView, "查看更多")!!
        while (card.parent !is RecyclerView) card = card.parent as View
        // The click goes to the row, the RecyclerView's direct child, not to the TextView inside
        // it.
        card.performClick()

        val list = shadowOf(main).nextStartedActivity
        assertEquals(StandardContainerActivity::class.java.name, list.component?.className)
        // The list fragment's arguments travel in a bundle under
        // RouteHelper.EXTRA_FRAGMENT_ARGUMENTS.
        assertEquals("Fixed1V1", list.getBundleExtra(RouteHelper.EXTRA_FRAGMENT_ARGUMENTS)?.getString("come_from"))
    }

    @Test
    fun withoutTheServerTheMessageTabListsTheStoredConversations() {
        // Rows are written with raw inserts on the test thread, bypassing the DAO; the
        // conversation's user_id points at member m7.
        TaskExecutor.database().openHelper.writableDatabase.apply {
            insert("member", SQLiteDatabase.CONFLICT_REPLACE, ContentValues().apply {
                put("id", "m7"); put("member_id", 7); put("nick_name", "阿青"); put("sex", 0); put("age", 25); put("vip", 0); put("online", 0)
            })
            insert("conversation", SQLiteDatabase.CONFLICT_REPLACE, ContentValues().apply {
                put("id", "c7"); put("user_id", "m7"); put("rank", 0); put("like_status", 0); put("unreadCount", 2)
                put("friend_cards_count", 0); put("first_level", 1); put("msg_preview", "明天几点")
            })
        }
        // With every request answered 404, the tab can show only what the store holds.
        serve(null)

        val shown = openTabShowing("明天几点")
        assertTrue(shown.toString(), shown.any { it.contains("明天几点") } && shown.any { it.contains("阿青") })
    }
}
