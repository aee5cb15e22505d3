/*
 * Robolectric tests that open the settings page with its default model, tap the update line, and
 * check how the page treats the /v3/app_versions reply from a MockWebServer. serve puts an
 * ApiService aimed at that server, with callbacks on the main looper, into the ApiFactory's
 * private services map; defaultApi removes it and stops the server. checkForUpdate then idles the
 * looper until the expected dialog or toast appears. The default reply is a 204, which the page
 * reports as already current.
 */
package com.daltavia.ui.update

import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.TextView
import app.core.base.network.factory.ApiFactory
import app.network.api.ApiService
import com.daltavia.ui.me.SettingActivity
import me.daltavia.R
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

/** The update check of the settings page (opened from the mine tab): a newer version is offered, else the app is said to be current. */
@RunWith(RobolectricTestRunner::class)
class AppUpdateCheckTest {

    private val server = MockWebServer()
    /**
     * Holds the versions reply. A 204 with no body is the no-update case; the offer test replaces
     * it before calling checkForUpdate.
     */
    private var versions = MockResponse().setResponseCode(204)

    /**
     * Reflection into the factory's private map, so the page picks up the mock-backed ApiService.
     */
    @Suppress("UNCHECKED_CAST")
    private val services get() = ApiFactory::class.java.getDeclaredField("services")
        .apply { isAccessible = true }.get(ApiFactory.instance) as MutableMap<Class<*>, Any>

    @Before
    fun serve() {
        server.dispatcher = object : Dispatcher() {
            // Matched by prefix so the versions path still matches if a query string follows.
            // Every other call gets an empty JSON object.
            override fun dispatch(request: RecordedRequest): MockResponse =
                if (request.path!!.startsWith("/v3/app_versions")) versions else MockResponse().setBody("{}")
        }
        // Built from the app's Retrofit so its client and converters carry over. Posting callbacks
        // to the main looper means they run only when the test idles it.
        services[ApiService::class.java] = ApiFactory.instance.retrofit.newBuilder().baseUrl(server.url("/"))
            .callbackExecutor { Handler(Looper.getMainLooper()).post(it) }.build().create(ApiService::class.java)
    }

    @After
    fun defaultApi() {
        services.remove(ApiService::class.java)
        server.shutdown()
    }

    /**
     * Opens the page, taps line_update, then idles the main looper every 20 ms until until holds
     * or 5 seconds pass. On timeout it just returns, and the caller's assertion reports the
     * failure.
     */
    private fun checkForUpdate(until: () -> Boolean) {
        val intent = Intent(RuntimeEnvironment.getApplication(), SettingActivity::class.java)
            .putExtra(SettingActivity.INTENT_KEY_SETTINGS_MODEL, SettingActivity.DEFAULT_MODEL)
        val page = Robolectric.buildActivity(SettingActivity::class.java, intent).setup().get()
        page.findViewById<View>(R.id.line_update).performClick()
        val end = System.currentTimeMillis() + 5000
        while (!until() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
    }

    @Test
    fun aNewerVersionIsOfferedInTheUpdateDialog() {
        // A status of 0 marks the optional update that the visible close button below is expected
        // to show.
        versions = MockResponse().setBody("""{"name":"新版来了","version_num":"7.8.0","desc":"修复问题","status":0,"url":"https://dl.test/app.apk"}""")
        checkForUpdate { ShadowDialog.getLatestDialog() is AppUpdateDialog }
        val dialog = ShadowDialog.getLatestDialog() as AppUpdateDialog
        assertTrue(dialog.isShowing)
        assertEquals("新版来了", dialog.findViewById<TextView>(R.id.dialogTitleTv).text.toString())
        assertEquals("修复问题", dialog.findViewById<TextView>(R.id.dialogDescriptionTv).text.toString())
        // An optional update can be closed.
        assertEquals(View.VISIBLE, dialog.findViewById<View>(R.id.dialogCloseBtn).visibility)
    }

    @Test
    fun noNewerVersionSaysTheAppIsCurrent() {
        // This toast text is what the page shows for the default 204 reply.
        checkForUpdate { ShadowToast.showedToast("当前已是最新版") }
        assertTrue(ShadowToast.showedToast("当前已是最新版"))
    }
}
