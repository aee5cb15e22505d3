/*
 * Checks that GiftViewModelProvider returns the LiveSendGiftViewModel that Koin builds for a
 * ViewModelStoreOwner, and that the model's sendGift posts to a local MockWebServer. The Koin
 * module is loaded with override, so each run's definition uses the Retrofit api built on this
 * server. The server has to be started before its url is read for that api.
 */
package com.daltavia.ui.live.audio.seven

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import app.network.api.LiveRestApi
import com.daltavia.ui.live.business.gift.LiveSendGiftViewModel
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/** The seven-seat room's gift view model, resolved through its provider (Koin), gives a member a gift. */
@RunWith(RobolectricTestRunner::class)
class GiftViewModelProviderTest {

    private val server = MockWebServer()

    @After
    fun stop() = server.shutdown()

    @Test
    fun theProvidedModelSendsTheGiftToTheMember() {
        server.enqueue(MockResponse().setBody("""{"count":1}"""))
        server.start()
        val api = Retrofit.Builder().baseUrl(server.url("/")).addConverterFactory(GsonConverterFactory.create()).build()
            .create(LiveRestApi::class.java)
        loadKoinModules(module(override = true) { viewModel { LiveSendGiftViewModel(api) } })
        val store = ViewModelStore()
        val owner = ViewModelStoreOwner { store }

        // Both calls share one owner and one store, so assertSame holds only if the provider
        // resolves through that store instead of building a second model.
        val model = GiftViewModelProvider(owner, null, null).invoke() as LiveSendGiftViewModel
        assertSame(model, GiftViewModelProvider(owner, null, null).invoke())
        model.sendGift(7, "m1", "video_room", "r2", 2, "", 0, 0, "rc", "1", "0", "video", 10, "玫瑰")

        // takeRequest waits up to five seconds and returns null on timeout. The assertions use
        // safe calls, so a missing request shows up as a path mismatch.
        val request = server.takeRequest(5, TimeUnit.SECONDS)
        assertEquals("/v3/rose_products/7/consume", request?.path)
        val body = request?.body?.readUtf8().orEmpty()
        // The body is passed as the failure message so a missing field prints the whole form. Of
        // sendGift's arguments, 7 lands in the path, and "m1", 2 and "r2" appear as target_id,
        // count and scene_id.
        assertTrue(body, body.contains("target_id=m1") && body.contains("count=2") && body.contains("scene_id=r2"))
    }
}
