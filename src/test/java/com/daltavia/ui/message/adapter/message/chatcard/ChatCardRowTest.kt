/*
 * Creates the UI_TYPE_CHAT_CARD row through ViewHolderFactory, with ApiService aimed at a
 * MockWebServer through ApiFactory's services map. It binds an empty MessageUIBean and taps the
 * private card. It then waits on the server for the request the tap sends and checks its path and
 * query.
 */
package com.daltavia.ui.message.adapter.message.chatcard

import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.common.feature.ui.chat.impl.plugin.ViewHolderFactory
import app.core.base.network.factory.ApiFactory
import app.network.api.ApiService
import com.daltavia.ui.message.bean.MessageUIBean
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.concurrent.TimeUnit

/** A chat's "play together" card (made by the chat's holder factory): a tap asks whether a group room may be created. */
@RunWith(RobolectricTestRunner::class)
class ChatCardRowTest {

    private val server = MockWebServer()

    @Suppress("UNCHECKED_CAST")
    private val services get() = ApiFactory::class.java.getDeclaredField("services")
        .apply { isAccessible = true }.get(ApiFactory.instance) as MutableMap<Class<*>, Any>

    @After
    fun defaultApi() {
        services.remove(ApiService::class.java)
        server.shutdown()
    }

    @Test
    fun aTapAsksWhetherAGroupRoomMayBeCreated() {
        // Only the request is checked, so one queued 500 answer is enough to let the call finish.
        server.enqueue(MockResponse().setResponseCode(500))
        server.start()
        services[ApiService::class.java] = ApiFactory.instance.retrofit.newBuilder().baseUrl(server.url("/"))
            .callbackExecutor { Handler(Looper.getMainLooper()).post(it) }.build().create(ApiService::class.java)
        val app = RuntimeEnvironment.getApplication()
        val holder = ViewHolderFactory().createViewHolder(MessageUIBean.UI_TYPE_CHAT_CARD, FrameLayout(app), LayoutInflater.from(app))
        assertTrue(holder is ChatCardViewHolder)
        (holder as ChatCardViewHolder).bindMessage(MessageUIBean())

        holder.itemView.findViewById<android.view.View>(me.daltavia.R.id.msg_st_private_card).performClick()
        // Blocks the test thread for up to five seconds. On timeout it returns null, and the !!
        // fails the test.
        val request = server.takeRequest(5, TimeUnit.SECONDS)!!
        assertEquals("/v3/small_teams/create_condition?type=1", request.path)
    }
}
