/*
 * Drives the edit-info page under Robolectric. The page is reached through the app link, loads the
 * member from a mock HTTP server, and saves through a PUT that the test inspects. Setup swaps
 * Retrofit services built against the server into ApiFactory's private services map, saves member
 * m1 with token t1 and replaces the picker configuration. Teardown undoes each of these.
 */
package com.daltavia.ui.me

import android.app.Activity
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import app.core.base.network.factory.ApiFactory
import app.core.feature.member.api.MemberApi
import app.network.api.ApiService
import app.scheme.SchemeRouter
import app.util.ConfigManager
import app.util.PrefUtils
import com.daltavia.model.config.ConfigurationModel
import com.daltavia.model.ext.ExtCurrentMember
import com.daltavia.ui.me.bean.CurrentMember
import com.google.gson.Gson
import com.obrovan.yueai.R
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.net.URLDecoder
import java.util.concurrent.TimeUnit

/** Editing my info, opened through the app's link to it: a changed monologue is saved and the page closes. */
@RunWith(RobolectricTestRunner::class)
class EditInfoScreenTest {

    private val server = MockWebServer()
    /**
     * The interfaces whose services are swapped for mock-backed ones in serve and removed in
     * forget.
     */
    private val replaced = listOf(ApiService::class.java, MemberApi.Service::class.java)
    private var configuration: ConfigurationModel? = null

    /**
     * Reads ApiFactory's private services map by reflection, keyed by interface class. It is a
     * getter, so each use fetches the field again.
     */
    @Suppress("UNCHECKED_CAST")
    private val services get() = ApiFactory::class.java.getDeclaredField("services")
        .apply { isAccessible = true }.get(ApiFactory.instance) as MutableMap<Class<*>, Any>

    @Before
    fun serve() {
        server.dispatcher = object : Dispatcher() {
            // The info path is matched before the method. The member fetch gets the profile, any
            // PUT gets an empty object whatever its path, and everything else is a 404.
            override fun dispatch(request: RecordedRequest): MockResponse = when {
                request.path == "/v3/members/m1/info" -> MockResponse().setBody("""{"id":"m1","nickname":"小明","monologue":"你好","age":30}""")
                request.method == "PUT" -> MockResponse().setBody("""{}""")
                else -> MockResponse().setResponseCode(404)
            }
        }
        // The factory's Retrofit is copied with the mock server's base URL, and callbacks are
        // posted to the main looper so they run when the test idles it.
        val retrofit = ApiFactory.instance.retrofit.newBuilder().baseUrl(server.url("/"))
            .callbackExecutor { Handler(Looper.getMainLooper()).post(it) }.build()
        replaced.forEach { services[it] = retrofit.create(it) }
        ExtCurrentMember.save(RuntimeEnvironment.getApplication(), CurrentMember().apply { id = "m1"; token = "t1" })
        // Kept so forget can put it back.
        configuration = ConfigManager.configuration
        // The option lists the page's pickers offer.
        ConfigManager.configuration = Gson().fromJson("""{"ages":[20,30],"height":[160,170],"characters":[],"interests":[],
            "charming_parts":[],"provinces":[],"profession":{},"attrs":{"blood_type":{"1":"A"},"education":{"1":"本科","2":"硕士"},
            "live_with_parent":{"1":"是"},"living_condition":{"1":"有房"},"marriage":{"1":"未婚"},"salary":{"1":"5000"},
            "two_place_love":{"1":"是"}}}""", ConfigurationModel::class.java)
    }

    @After
    fun forget() {
        replaced.forEach { services.remove(it) }
        server.shutdown()
        ConfigManager.configuration = configuration
        PrefUtils.putString(RuntimeEnvironment.getApplication(), "current_member", "")
        ExtCurrentMember.resetCurrentMember()
    }

    /**
     * Idles the main looper every 20 ms until done holds or 5 seconds pass. A timeout does not
     * throw, so the following assertion reports the failure.
     */
    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
    }

    /** The page as the app's link "/perfect_information" opens it, with my info loaded. */
    private fun openEditInfo(): EditInfoActivity {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The intent the router starts from the host is taken from the host's shadow and used to
        // build the page itself.
        SchemeRouter(host).parseUri(Uri.parse("daltavia://app/perfect_information"))
        val page = Robolectric.buildActivity(EditInfoActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        // Child 1 of the monologue list holds the editable field. More than one child means the
        // loaded info has been drawn and monologue can read it.
        idleUntil { page.findViewById<ViewGroup>(R.id.list_monologue).childCount > 1 }
        return page
    }

    private fun monologue(page: Activity): TextView =
        page.findViewById<ViewGroup>(R.id.list_monologue).getChildAt(1).findViewById(R.id.et)

    @Test
    fun aChangedMonologueIsSavedAndThePageCloses() {
        val page = openEditInfo()
        val save = page.findViewById<View>(R.id.IdSave)
        assertEquals("你好", monologue(page).text.toString())
        assertFalse(save.isClickable)

        monologue(page).text = "想找个伴"
        assertTrue(save.isClickable)
        save.performClick()

        // Takes recorded requests in arrival order, passing over the info GET. takeRequest returns
        // null after 5 seconds without one, which ends the sequence and makes first throw.
        val request = generateSequence { server.takeRequest(5, TimeUnit.SECONDS) }.first { it.method == "PUT" }
        assertEquals("/v3/members/m1?token=t1", request.path)
        // The body is form-encoded, so it is decoded before comparing it with the typed text.
        assertEquals("member_monologue[title]=想找个伴", URLDecoder.decode(request.body.readUtf8(), "UTF-8"))
        idleUntil { page.isFinishing }
        assertTrue(page.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(page).resultCode)
        assertEquals("base_info", shadowOf(page).resultIntent.getStringExtra("base_info"))
    }

    /** Typing back the loaded text leaves nothing to save, and back then closes without asking. */
    @Test
    fun theLoadedTextAgainLeavesNothingToSave() {
        val page = openEditInfo()
        monologue(page).text = "想找个伴"
        // Setting back the loaded text makes the page see no change again.
        monologue(page).text = "你好"
        assertFalse(page.findViewById<View>(R.id.IdSave).isClickable)
        // With nothing to save, back finishes the page directly.
        page.onBackPressed()
        assertTrue(page.isFinishing)
    }
}
