/*
 * Serves quest cards from a MockWebServer queue through an overridden ApiService.
 * QuestCardSubjectManager fetches the cards when bound to a conversation. QuestCardDialog shows
 * the manager's current card, switches cards on tv_change and posts an answer for the shown card.
 * The second test compares child counts of QuestCardView and QuestCardMsgView.
 */
package com.daltavia.ui.message.view

import android.os.Handler
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.core.base.network.factory.ApiFactory
import app.core.im.message.manager.QuestCardSubjectManager
import app.network.api.ApiService
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

/** The chat's quest card dialog: "换一换" shows the next card of the conversation, a tap on an option answers it; a chat row's card holds one card. */
@RunWith(RobolectricTestRunner::class)
class QuestCardDialogTest {

    private val server = MockWebServer()

    /**
     * ApiFactory's private services map, read by reflection; the test puts and removes its
     * ApiService entry.
     */
    @Suppress("UNCHECKED_CAST")
    private val services get() = ApiFactory::class.java.getDeclaredField("services")
        .apply { isAccessible = true }.get(ApiFactory.instance) as MutableMap<Class<*>, Any>

    @After
    fun defaultApi() {
        services.remove(ApiService::class.java)
        server.shutdown()
    }

    @Test
    fun changeShowsTheNextCardAndAnOptionAnswersIt() {
        // Queued responses go out in request order: the first gets two cards, the second the
        // answer reply.
        server.enqueue(MockResponse().setBody("""[{"question_id":1,"question":"第一题","option_a":"甲"},{"question_id":2,"question":"第二题","option_a":"乙"}]"""))
        server.enqueue(MockResponse().setBody("""{"code":0}"""))
        server.start()
        // Callbacks are posted to the main looper, so the manager gets the cards only when the
        // test idles it.
        services[ApiService::class.java] = ApiFactory.instance.retrofit.newBuilder().baseUrl(server.url("/"))
            .callbackExecutor { Handler(Looper.getMainLooper()).post(it) }.build().create(ApiService::class.java)
        // Binding to c1 starts the card request; the next line proves its path.
        val manager = QuestCardSubjectManager().apply { bindConversation("c1") }
        assertEquals("/v3/conversations/c1/quest_cards", server.takeRequest(5, TimeUnit.SECONDS)!!.path)
        val deadline = System.currentTimeMillis() + 5000
        // Idles until the manager holds a current card or 5 seconds pass.
        while (manager.currentQuestCard() == null && System.currentTimeMillis() < deadline) shadowOf(Looper.getMainLooper()).idle()
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // Shown before setData, so the data lands on a built view; the manager and member id are
        // set after.
        val dialog = QuestCardDialog(activity).apply {
            show()
            setData(manager.currentQuestCard())
            setQuestCardSubjectManager(manager)
            setMemberId("m1")
        }
        assertEquals("第一题", dialog.findViewById<TextView>(me.daltavia.R.id.tv_title).text.toString())

        dialog.findViewById<TextView>(me.daltavia.R.id.tv_change).performClick()
        // 换一换 moves from card 1 to card 2.
        assertEquals("第二题", dialog.findViewById<TextView>(me.daltavia.R.id.tv_title).text.toString())

        dialog.findViewById<android.view.View>(me.daltavia.R.id.layout_answer_1).performClick()
        // The second queued response answers this request; the form body names question 2, the
        // card on screen, not the first one.
        val request = server.takeRequest(5, TimeUnit.SECONDS)!!
        assertEquals("/v3/conversations/c1/quest_card", request.path)
        assertTrue(request.body.readUtf8().contains("question_id=2"))
    }

    @Test
    fun aChatRowsQuestCardIsInflatedOnce() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // Equal counts show the chat row's card view holds the same children as the plain card
        // view, so its layout is not added twice.
        assertEquals(QuestCardView(activity).childCount, QuestCardMsgView(activity).childCount)
    }
}
