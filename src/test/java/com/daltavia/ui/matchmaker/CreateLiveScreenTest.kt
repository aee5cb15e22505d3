/*
 * Starts CreateLiveActivity for a member saved as a matchmaker, with ApiService and HomeMeApi
 * swapped for Retrofit proxies aimed at a local MockWebServer that answers "{}" to every request.
 * The test checks that the room spinner offers two rooms. It also checks that pressing create with
 * no room name shows the "请输入相亲房间名称" toast. Setup blanks the stored last room name. Teardown
 * removes the swapped services, shuts the server down and clears the saved member, so none of this
 * carries into later tests.
 */
package com.daltavia.ui.matchmaker

import android.content.Intent
import android.os.Handler
import android.os.Looper
import app.core.base.network.factory.ApiFactory
import app.network.api.ApiService
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.Before
import android.widget.Button
import android.widget.Spinner
import app.util.PrefUtils
import com.daltavia.model.ext.ExtCurrentMember
import com.daltavia.ui.me.bean.CurrentMember
import me.daltavia.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

/**
 * The older create-live screen of a matchmaker: both rooms are offered, and a public room is not
 * created without a name.
 */
@RunWith(RobolectricTestRunner::class)
class CreateLiveScreenTest {

    private val server = MockWebServer()
    /**
     * HomeMeApi is loaded by name; both interfaces get a proxy in setup and are removed again in
     * teardown.
     */
    private val replaced = listOf(ApiService::class.java, Class.forName("app.network.api.HomeMeApi"))

    @Suppress("UNCHECKED_CAST")
    private val services get() = ApiFactory::class.java.getDeclaredField("services")
        .apply { isAccessible = true }.get(ApiFactory.instance) as MutableMap<Class<*>, Any>

    @Before
    fun answerOnTheMainThread() {
        // The store outlives a test: a room started by another test leaves its name to prefill.
        PrefUtils.saveStringCommit(RuntimeEnvironment.getApplication(), "last_video_room_name", "")
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = MockResponse().setBody("{}")
        }
        // Reuses the app's Retrofit setup but points it at the mock server, and posts callbacks to
        // the main looper so responses are handled only when the test idles it.
        val retrofit = ApiFactory.instance.retrofit.newBuilder().baseUrl(server.url("/"))
            .callbackExecutor { Handler(Looper.getMainLooper()).post(it) }.build()
        replaced.forEach { services[it] = retrofit.create(it) }
    }

    @After
    fun forgetMember() {
        replaced.forEach { services.remove(it) }
        server.shutdown()
        // Blanks the stored member and then resets the in-memory one, so a later test does not
        // start as this matchmaker.
        PrefUtils.putString(RuntimeEnvironment.getApplication(), "current_member", "")
        ExtCurrentMember.resetCurrentMember()
    }

    @Test
    fun aMatchmakerMustNameTheRoom() {
        val app = RuntimeEnvironment.getApplication()
        ExtCurrentMember.save(app, CurrentMember().apply { id = "m1"; token = "t1"; isMatchmaker = true })
        val screen = Robolectric.buildActivity(CreateLiveActivity::class.java, Intent(app, CreateLiveActivity::class.java)).setup().get()
        // Runs whatever the page posted to the main looper during startup before the spinner is
        // checked.
        ShadowLooper.idleMainLooper()
        assertEquals(2, screen.findViewById<Spinner>(R.id.room_spinner).adapter.count)
        screen.findViewById<Button>(R.id.daltavia_live_create_button).performClick()
        // Lets the click's posted work run so the toast is recorded before it is checked.
        ShadowLooper.idleMainLooper()
        assertTrue(ShadowToast.showedToast("请输入相亲房间名称"))
    }
}
