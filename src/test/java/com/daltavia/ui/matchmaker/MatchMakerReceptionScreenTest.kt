/*
 * Follows a new member from ReceptionRouter into MatchMakerReceptionActivity and on to
 * MainActivity, with the reception service and HomeMeApi swapped for Retrofit proxies aimed at a
 * local MockWebServer. The server answers the reception lookup with receptionRoom and answers r7's
 * reception call with a room in mode 1. Every other path gets a 404. connect grants camera and
 * audio, replays the router's intent into the reception page and clicks its commit button, then
 * polls until a MainActivity intent is started. Each test then reads that intent's extras and
 * checks that the reception page is finishing.
 */
package com.daltavia.ui.matchmaker

import android.Manifest
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.core.base.network.factory.ApiFactory
import com.daltavia.ui.live.video.bean.VideoRoom
import com.daltavia.ui.login.bean.RegisterLiveReceptionBean
import com.obrovan.yueai.MainActivity
import com.obrovan.yueai.R
import lib.core.ui.login.router.ReceptionRouter
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** The matchmaker reception a new member is led to after registering, opened through its router. */
@RunWith(RobolectricTestRunner::class)
class MatchMakerReceptionScreenTest {

    private val server = MockWebServer()
    /**
     * Both interfaces are loaded by name; the first is nested, so its binary name joins the outer
     * and inner names with '$'.
     */
    private val replaced = listOf(Class.forName("app.core.helper.ReceptionApi\$Service"), Class.forName("app.network.api.HomeMeApi"))
    /**
     * The default body names room r7; a test may replace it before calling connect to change what
     * the lookup returns.
     */
    private var receptionRoom = """{"room_id":"r7"}"""

    @Suppress("UNCHECKED_CAST")
    private val services get() = ApiFactory::class.java.getDeclaredField("services")
        .apply { isAccessible = true }.get(ApiFactory.instance) as MutableMap<Class<*>, Any>

    @Before
    fun serve() {
        server.dispatcher = object : Dispatcher() {
            // request.path includes the query, so the lookup must carry exactly scene=2&page=1 to
            // receive receptionRoom, and any other request gets a 404.
            override fun dispatch(request: RecordedRequest): MockResponse = when (request.path) {
                "/v3/video_rooms/reception?scene=2&page=1" -> MockResponse().setBody(receptionRoom)
                "/v3/video_rooms/r7/reception" -> MockResponse().setBody("""{"room_id":"r7","mode":1}""")
                else -> MockResponse().setResponseCode(404)
            }
        }
        // Callbacks are posted to the main looper, so answers are handled only while connect idles
        // it.
        val retrofit = ApiFactory.instance.retrofit.newBuilder().baseUrl(server.url("/"))
            .callbackExecutor { Handler(Looper.getMainLooper()).post(it) }.build()
        replaced.forEach { services[it] = retrofit.create(it) }
    }

    @After
    fun forget() {
        replaced.forEach { services.remove(it) }
        server.shutdown()
    }

    /** Connects to the matchmaker on the reception page and returns the main page it goes on to. */
    private fun connect(): Pair<MatchMakerReceptionActivity, Intent> {
        val app = RuntimeEnvironment.getApplication()
        // Both permissions are granted before the page starts, so any check the page makes for
        // them passes.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        ReceptionRouter().startReception(host, RegisterLiveReceptionBean().apply { from = "register" })
        // The router only records its intent on the host's shadow; that intent is what builds the
        // reception page.
        val page = Robolectric.buildActivity(MatchMakerReceptionActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        page.findViewById<View>(R.id.btn_commit).performClick()
        val end = System.currentTimeMillis() + 5000
        var main: Intent? = null
        while (main == null && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            // Drains every started intent recorded so far, stopping at the first null, and keeps
            // the first one aimed at MainActivity, so intents for other screens are skipped.
            main = generateSequence { shadowOf(page).nextStartedActivity }.firstOrNull { it.component?.className == MainActivity::class.java.name }
            Thread.sleep(20)
        }
        // If no MainActivity intent arrives within five seconds, main!! throws and the test fails.
        return page to main!!
    }

    @Test
    fun theConnectButtonTakesTheNewMemberIntoTheMatchmakersRoom() {
        val (page, main) = connect()
        @Suppress("DEPRECATION")
        val room = main.getSerializableExtra("video_room") as VideoRoom
        assertEquals("r7", room.room_id)
        // The room handed to the main page must be r7 and flagged as a reception room.
        assertTrue(room.isReception)
        assertEquals("register", main.getStringExtra("page_from"))
        assertTrue(page.isFinishing)
    }

    /** A reception answer without a room leads to the main page with no room to enter. */
    @Test
    fun noRoomLeadsToTheMainPageAlone() {
        // An empty object gives the lookup no room_id; the main page is then expected to get no
        // video_room extra but the from-register flag.
        receptionRoom = "{}"
        val (page, main) = connect()
        assertNull(main.extras?.get("video_room"))
        assertTrue(main.getBooleanExtra("is_from_register", false))
        assertTrue(page.isFinishing)
    }
}
