/*
 * Before each test, serve() uses ApiFactory's private services map to point ApiService at a
 * MockWebServer that answers 404 and records each request, and it resets the IM status and the
 * VELTA_TIX version. launch() builds and resumes MainActivity and then drains the main looper.
 * asked() polls the recorded requests by path prefix. The SignedIn rule stores member me1 with
 * token t1, the values the header test expects. forget() undoes the swap, the IM login and its
 * stored credentials, the version and any queued started Activities.
 */
package me.daltavia.start

import android.content.Intent
import android.os.Handler
import android.os.Looper
import app.common.media.download.resource.type.model.bean.DownloadResType
import app.core.base.network.factory.ApiFactory
import app.core.base.storage.prefs.AppContextProvider
import app.core.base.utils.text.StringUtils
import app.network.api.ApiService
import com.daltavia.base.common.utils.DeviceUtil
import com.daltavia.business.moment.ui.activity.MomentDetailActivity
import com.daltavia.feature.moment.common.bean.Moment
import com.daltavia.ui.login.GuideActivity
import com.google.gson.Gson
import com.netease.nimlib.sdk.ImServer
import com.obrovan.yueai.MainActivity
import lib.common.app.AppStateManager
import lib.core.service.im.ImManager
import lib.core.service.im.state.ImStatus
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The launcher's start: signed out it sends the member to the login guide; signed in it signs its requests with the
 * member and the device, logs the member into the IM, opens what a tapped push names and asks once for each
 * resource pack.
 */
@RunWith(RobolectricTestRunner::class)
class LauncherStartTest {

    @get:Rule
    val signedIn = SignedIn()

    private val app = RuntimeEnvironment.getApplication()
    private val server = MockWebServer()
    private val requests = CopyOnWriteArrayList<RecordedRequest>()
    /**
     * This is captured when the test instance is built, before serve() changes it, so forget() can
     * restore it.
     */
    private val statusBefore = ImManager.status

    @Suppress("UNCHECKED_CAST")
    private val services get() = ApiFactory::class.java.getDeclaredField("services")
        .apply { isAccessible = true }.get(ApiFactory.instance) as MutableMap<Class<*>, Any>

    @Before
    fun serve() {
        server.dispatcher = object : Dispatcher() {
            // Every path gets a 404 because only what was sent matters. Requests are appended from
            // OkHttp's thread, hence the copy-on-write list.
            override fun dispatch(request: RecordedRequest): MockResponse = MockResponse().setResponseCode(404).also { requests += request }
        }
        // Callbacks are posted to the main looper so they run when the test idles it, rather than
        // on OkHttp's thread.
        services[ApiService::class.java] = ApiFactory.instance.retrofit.newBuilder().baseUrl(server.url("/"))
            .callbackExecutor { Handler(Looper.getMainLooper()).post(it) }.build().create(ApiService::class.java)
        ImManager.dispatchStatus(ImStatus.UNLOGIN)
        // Clears any version an earlier test recorded for the VELTA_TIX pack, so the resource
        // request count starts from nothing.
        AppStateManager.removeResVersion(DownloadResType.VELTA_TIX.category)
    }

    @After
    fun forget() {
        services.remove(ApiService::class.java)
        server.shutdown()
        ImServer.disconnect("me1")
        ImManager.dispatchStatus(statusBefore)
        AppContextProvider.getInstance().run { putString("im_account", ""); putString("im_token", "") }
        AppStateManager.removeResVersion(DownloadResType.VELTA_TIX.category)
        // Pops every queued started Intent so none is left for the next test's
        // nextStartedActivity.
        while (shadowOf(app).nextStartedActivity != null) { /* drop what this test opened */ }
    }

    private fun launch(intent: Intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!): MainActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        ShadowLooper.idleMainLooper()
        return main
    }

    private fun asked(path: String): List<RecordedRequest> {
        // Requests arrive from OkHttp's thread, so this polls every 20 ms for up to five seconds.
        // It returns as soon as one match exists, so a later duplicate may not be counted yet.
        val end = System.currentTimeMillis() + 5000
        while (requests.none { it.path.orEmpty().startsWith(path) } && System.currentTimeMillis() < end) Thread.sleep(20)
        return requests.filter { it.path.orEmpty().startsWith(path) }
    }

    @Test
    fun signedOutTheLauncherOpensTheLoginGuide() {
        // The rule's before() has already stored the member, so calling after() here signs out
        // before the launch.
        signedIn.after()
        val main = launch()
        assertTrue(main.isFinishing)
        assertEquals(GuideActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
        assertNull(main.supportFragmentManager.findFragmentByTag("main_tab_" + MainActivity.TAB_HOME))
    }

    @Test
    fun theRequestsCarryTheMembersIdentityAndTheDevice() {
        launch()
        val request = asked("/v3/configurations").first()
        assertEquals("t1", request.getHeader("Authorization"))
        assertEquals("me1", request.getHeader("MEMBERID"))
        // The DeviceId header carries StringUtils.hash of the hardware UUID, not the UUID itself.
        assertEquals(StringUtils.hash(DeviceUtil.getHwUuid(app)!!), request.headers.values("DeviceId").first())
    }

    @Test
    fun theMemberIsLoggedIntoTheIm() {
        launch()
        assertEquals(ImStatus.LOGINED, ImManager.status)
        // the IM service knows the member: it can enter a chat room
        assertTrue(ImServer.enterRoom("r1", "me1"))
    }

    @Test
    fun aTappedMomentPushOpensTheMoment() {
        launch(Intent(app, MainActivity::class.java).setAction(MainActivity.ACTION_FROM_NOTIFY).putExtra("dynamic_detail", "mo1"))
        // Skips other started Activities until it reaches the moment detail; first throws if none
        // is queued.
        val opened = generateSequence { shadowOf(app).nextStartedActivity }.first { it.component?.className == MomentDetailActivity::class.java.name }
        assertEquals("mo1", Gson().fromJson(opened.getStringExtra("moment"), Moment::class.java).moment_id)
    }

    @Test
    fun eachResourcePackIsAskedForOnceARun() {
        launch()
        // A second launch in the same process must not ask for the pack again.
        launch()
        assertEquals(1, asked("/v3/resources/url").size)
        assertEquals(DownloadResType.VELTA_TIX.category, asked("/v3/resources/url").single().requestUrl?.queryParameter("category"))
    }
}
