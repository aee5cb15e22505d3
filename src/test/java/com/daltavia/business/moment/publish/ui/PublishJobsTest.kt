/*
 * Tests moment publishing and the album page against a MockWebServer that stands in for MomentApi
 * and AlbumService. Setup swaps both services in ApiFactory's services map and posts Retrofit
 * callbacks to the main looper. Teardown restores the map, the stored moment count, the temporary
 * comment and the media-player property, because these outlive one test. The tests open pages the
 * way their callers do and read the requests the server got with takeRequest. When a test needs
 * the page to react to an answer, idleUntil pumps the main looper.
 */
package com.daltavia.business.moment.publish.ui

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import app.base.module.moment.publish.api.MomentApi
import app.common.business.moment.publish.api.AlbumService
import app.core.base.network.factory.ApiFactory
import app.core.base.storage.prefs.AppContextProvider
import app.modules.core.storage.StorageUtil
import com.daltavia.business.moment.publish.R
import com.daltavia.business.moment.publish.ui.camera.AlbumActivity
import com.daltavia.business.moment.publish.ui.publish.PublishMomentActivity
import com.daltavia.business.moment.ui.fragment.MemberDetailFragment
import com.daltavia.core.router.Router
import com.daltavia.core.router.apt.modules.PublishModule
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.util.concurrent.TimeUnit

/** Publishing a moment from a member's moment list, and the camera's album page. */
@RunWith(RobolectricTestRunner::class)
class PublishJobsTest {

    private val server = MockWebServer()
    private val replaced = listOf(MomentApi::class.java, AlbumService::class.java)
    /**
     * The moment_count stored before each test is saved here so teardown can put it back.
     */
    private var momentCount = 0

    @Suppress("UNCHECKED_CAST")
    private val services get() = ApiFactory::class.java.getDeclaredField("services")
        .apply { isAccessible = true }.get(ApiFactory.instance) as MutableMap<Class<*>, Any>

    @Before
    fun serve() {
        momentCount = StorageUtil.getInt("moment_count")
        server.dispatcher = object : Dispatcher() {
            // request.path is matched exactly, so any query string or other path gets a 404.
            override fun dispatch(request: RecordedRequest): MockResponse = when (request.path) {
                "/v3/moments" -> MockResponse().setBody("""{"moment_id":"m1","content":"hello"}""")
                "/v3/moment/album_templates" -> MockResponse().setBody(
                    """{"templates":[{"id":"a1","uuid":"u1","extra_data":{"photosAlbumName":"夏日","photosAlbumTips":"选3-9张照片"}},{"id":"a2","uuid":"u2"}]}""")
                else -> MockResponse().setResponseCode(404)
            }
        }
        val retrofit = ApiFactory.instance.retrofit.newBuilder().baseUrl(server.url("/"))
            .callbackExecutor { Handler(Looper.getMainLooper()).post(it) }.build()
        // Each interface maps to a Retrofit proxy bound to the mock server, replacing the
        // factory's own instance until teardown.
        replaced.forEach { services[it] = retrofit.create(it) }
    }

    @After
    fun forget() {
        replaced.forEach { services.remove(it) }
        server.shutdown()
        // A published moment is kept for the lists to show and counted: the store outlives this test.
        AppContextProvider.getPrefs().putString("my_temporary_comment", null)
        StorageUtil.putInt("moment_count", momentCount)
        // Clears the media-player property that the album test sets, so the next test gets the
        // default behavior.
        System.clearProperty(PLAYER_STATES)
    }

    /**
     * Pumps the main looper every 20 ms until done is true or 5 seconds pass. On timeout it
     * returns quietly and leaves the failure to the caller's assert.
     */
    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
    }

    @Test
    fun aMomentWithTextAndAPictureIsPublishedFromTheMemberMomentList() {
        // The publish button starts its page through Router, so the publish module's routes have
        // to be registered first.
        Router.register(PublishModule())
        val app = RuntimeEnvironment.getApplication()
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val list = MemberDetailFragment().apply { arguments = bundleOf("target_id" to "8", "member_detail_moment" to true) }
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, list).commitNow()
        list.requireView().findViewById<View>(R.id.tag_fab_publish).performClick()
        // The start may be recorded on the host activity or on the application, so both are
        // checked.
        val intent: Intent = shadowOf(host).nextStartedActivity ?: shadowOf(app).nextStartedActivity
        assertEquals(PublishMomentActivity::class.java.name, intent.component?.className)

        val page = Robolectric.buildActivity(PublishMomentActivity::class.java, intent).setup().get()
        // A picture the camera page hands back.
        val picture = File(app.cacheDir, "moment1.jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        shadowOf(page).callOnActivityResult(300, Activity.RESULT_OK, Intent()
            .putExtra("camera_type", "image_uri").putParcelableArrayListExtra("image_uri", arrayListOf(Uri.fromFile(picture))))
        page.findViewById<EditText>(R.id.edit_content).setText("hello")
        // Idling lets the page apply the new text before the button is tapped.
        ShadowLooper.idleMainLooper()
        page.findViewById<Button>(R.id.moment_publish_submit_btn).performClick()

        // Waits up to 5 seconds; the !! fails the test if no request comes.
        val request = server.takeRequest(5, TimeUnit.SECONDS)!!
        assertEquals("POST", request.method)
        assertEquals("/v3/moments", request.path)
        val body = request.body.readUtf8()
        // The pattern matches the multipart part named content: any further header lines, the
        // blank line, then the value hello.
        assertTrue(Regex("name=\"content\"\r\n(?:[^\r\n]+\r\n)*\r\nhello\r\n").containsMatchIn(body))
        // The picture goes up as a part named images[image0], index 0 for the first image.
        assertTrue(body.contains("name=\"images[image0]\""))
        // The page finishes only after the server's answer comes back on the main looper, so the
        // looper is pumped until it does.
        idleUntil { page.isFinishing }
        assertTrue(page.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(page).resultCode)
    }

    @Test
    fun aPublishTheServerAnswersWithNoMomentCanBeSentAgain() {
        server.dispatcher = object : Dispatcher() {
            // A 204 answer has no body, so the publish gets no moment back.
            override fun dispatch(request: RecordedRequest) = MockResponse().setResponseCode(204)
        }
        val app = RuntimeEnvironment.getApplication()
        val page = Robolectric.buildActivity(PublishMomentActivity::class.java, Intent(app, PublishMomentActivity::class.java)).setup().get()
        page.findViewById<EditText>(R.id.edit_content).setText("hello")
        ShadowLooper.idleMainLooper()
        val submit = page.findViewById<Button>(R.id.moment_publish_submit_btn)
        submit.performClick()
        server.takeRequest(5, TimeUnit.SECONDS)!!

        // once the empty answer is in, the publish button sends the moment again
        var again: RecordedRequest? = null
        val end = System.currentTimeMillis() + 5000
        // Each round pumps the looper, taps again and polls for 50 ms. The loop ends when a second
        // request comes in or 5 seconds have passed.
        while (again == null && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            submit.performClick()
            again = server.takeRequest(50, TimeUnit.MILLISECONDS)
        }
        assertTrue(again != null)
        // With no moment back, the page stays open.
        assertTrue(!page.isFinishing)
    }

    @Test
    fun theAlbumPageListsTheTemplatesAndATappedOneBecomesTheChosenOne() {
        // The page's music player starts on resume before it has a song: as on a device, that only puts it in its error state.
        System.setProperty(PLAYER_STATES, "EMULATE")
        // As the camera page's album button opens it.
        val app = RuntimeEnvironment.getApplication()
        // Started by a plain intent, with no extras.
        val page = Robolectric.buildActivity(AlbumActivity::class.java, Intent(app, AlbumActivity::class.java)).setup().get()
        val list = page.findViewById<RecyclerView>(R.id.rv_album_list)
        // The templates come over the network, so the rows exist only once both answers have been
        // delivered.
        idleUntil { list.adapter?.itemCount == 2 }
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1000, 200)
        // The header shows the first template's extra_data, the one chosen by default.
        assertEquals("夏日", page.findViewById<TextView>(R.id.tv_album_title).text.toString())
        assertEquals("选3-9张照片", page.findViewById<TextView>(R.id.tv_album_picture_count_desc).text.toString())
        // Checks whether a row's check mark is shown. A row is chosen when its mark is visible.
        val checked = { row: Int -> list.getChildAt(row).findViewById<View>(R.id.v_album_checked).visibility == View.VISIBLE }
        assertTrue(checked(0) && !checked(1))

        ShadowLooper.idleMainLooper()
        // The toast count is read after idling, so toasts shown earlier are already counted.
        val toasts = ShadowToast.shownToastCount()
        list.getChildAt(1).findViewById<View>(R.id.cl_album_item).performClick()
        ShadowLooper.idleMainLooper()
        assertTrue(!checked(0) && checked(1))
        // The template has no package to fetch: the page says so.
        assertEquals(toasts + 1, ShadowToast.shownToastCount())
        assertEquals(page.getString(R.string.moment_publish_album_toast_no_url), ShadowToast.getTextOfLatestToast())
    }

    private companion object {
        /**
         * A Robolectric system property that sets how ShadowMediaPlayer handles calls made in a
         * state that does not allow them.
         */
        const val PLAYER_STATES = "robolectric.shadowMediaPlayer.invalidStateBehavior"
    }
}
