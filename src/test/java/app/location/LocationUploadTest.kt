/*
 * Sends a location fix through LocationUploader to a MockWebServer, then checks the request, the
 * stored fix and the state LocationManager keeps. Before each test, the app's LiveRestApi is
 * swapped through ApiFactory's private services map for one aimed at the mock server, with
 * callbacks posted to the main looper; this is why the tests pump that looper with idleUntil.
 * Member, LocationManager and stored location keys are cleared before and after each test so no
 * earlier state leaks in. A high-priority subscriber records the refresh flag at the moment the
 * location event is posted.
 */
package app.location

import android.os.Handler
import android.os.Looper
import app.core.base.network.factory.ApiFactory
import app.core.feature.account.location.LocationUploader
import app.network.api.LiveRestApi
import app.util.PrefUtils
import com.daltavia.base.location.model.LocationModel
import com.daltavia.event.EventBusManager
import com.daltavia.ui.location.event.EventLocationChanged
import com.daltavia.model.ext.ExtCurrentMember
import com.daltavia.ui.me.bean.CurrentMember
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.greenrobot.eventbus.Subscribe
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** A location fix sent as the app's pages send it (LocationUploader -> LocationManager.uploadLocation). */
@RunWith(RobolectricTestRunner::class)
class LocationUploadTest {

    private val server = MockWebServer()
    private val app = RuntimeEnvironment.getApplication()
    private val fix = LocationModel().apply { latitude = 31.23; longitude = 121.47; province = "上海市"; city = "上海市" }

    /**
     * Read by reflection on every access because services is private in ApiFactory; the cast is
     * unchecked.
     */
    @Suppress("UNCHECKED_CAST")
    private val services get() = ApiFactory::class.java.getDeclaredField("services")
        .apply { isAccessible = true }.get(ApiFactory.instance) as MutableMap<Class<*>, Any>

    @Before
    fun serve() {
        // Callbacks are posted to the main looper, so results arrive only as the test idles it.
        services[LiveRestApi::class.java] = ApiFactory.instance.retrofit.newBuilder().baseUrl(server.url("/"))
            .callbackExecutor { Handler(Looper.getMainLooper()).post(it) }.build().create(LiveRestApi::class.java)
        forget()
    }

    @After
    fun forget() {
        // No member's matching condition from an earlier test: the member here has none.
        ExtCurrentMember.save(app, CurrentMember())
        ExtCurrentMember.resetCurrentMember()
        LocationManager.reset()
        PrefUtils.mmkv.remove("baidu_loaction")
        PrefUtils.mmkv.remove("setting_location")
    }

    @After
    fun stop() {
        services.remove(LiveRestApi::class.java)
        server.shutdown()
    }

    /**
     * Idles the main looper every 20 ms until done holds or 5000 ms pass. On timeout it returns
     * quietly and leaves the next assertion to report the failure.
     */
    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
    }

    /** Reads the lists' refresh flag as the location event goes out, before a home tab still open from an earlier test takes it. */
    class FirstListener {
        var refreshed: Boolean? = null

        /**
         * greenrobot EventBus delivers to higher priorities first, so this reads the flag before
         * default-priority subscribers run.
         */
        @Subscribe(priority = 100)
        fun onLocationChanged(event: EventLocationChanged) { refreshed = LocationManager.locationRefreshed }
    }

    @Test
    fun aFixIsReportedKeptForTheNextDistanceCheckAndTheListsAreToRefresh() {
        val listener = FirstListener().also { EventBusManager.getEventBus().register(it) }
        server.enqueue(MockResponse().setBody("""{"province":"上海市","city":"上海市","district":"黄浦区"}"""))

        LocationUploader(app).upload(fix, "newbaseinfo")

        val request = server.takeRequest(5, TimeUnit.SECONDS)!!
        assertEquals("POST", request.method)
        assertEquals("/v3/members/location", request.requestUrl!!.encodedPath())
        assertEquals("31.23", request.requestUrl!!.queryParameter("latitude"))
        assertEquals("121.47", request.requestUrl!!.queryParameter("longitude"))
        assertEquals("上海市", request.requestUrl!!.queryParameter("province"))
        // Waits until the fix is stored under baidu_loaction, one of the keys forget clears.
        idleUntil { PrefUtils.getString(app, "baidu_loaction") != null }
        assertEquals(31.23, PrefUtils.getLocationModel(app)!!.latitude, 0.0)
        assertEquals("黄浦区", LocationManager.clientLocation!!.district)
        // no matching condition of the member's to conflict with: the home lists refresh for the new place
        EventBusManager.getEventBus().unregister(listener)
        // The listener was unregistered before this assertion, so a failure here does not leave it
        // on the shared bus.
        assertEquals(true, listener.refreshed)
    }

    @Test
    fun aRefusedUploadStillKeepsTheFixButNotTheServersPlace() {
        server.enqueue(MockResponse().setResponseCode(500).setBody("""{"code":500,"error":"busy"}"""))

        LocationUploader(app).upload(fix, "newbaseinfo")

        idleUntil { PrefUtils.getString(app, "baidu_loaction") != null }
        assertEquals(121.47, PrefUtils.getLocationModel(app)!!.longitude, 0.0)
        assertNull(LocationManager.clientLocation)
        assertFalse(LocationManager.locationRefreshed)
    }
}
