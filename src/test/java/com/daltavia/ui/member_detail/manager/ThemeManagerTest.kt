/*
 * Points the app's ApiService at a MockWebServer that serves one skin for members, and first
 * writes the skin's two pictures into the downloader's primary folder. It then asks a ThemeManager
 * for member 42's theme. The manager reports through onThemeApplied, and the test idles the main
 * looper until that fires, then reads the applied values from ThemeControlData. The after hook
 * resets that data along with the service map and the server.
 */
package com.daltavia.ui.member_detail.manager

import android.os.Handler
import android.os.Looper
import app.core.base.network.factory.ApiFactory
import app.module.base.download.FileDownloader
import app.network.api.ApiService
import com.daltavia.ui.member_detail.model.ThemeControlData
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.io.File

/** A member's profile theme: once its pictures are on the device, the theme's background and colour apply to the page. */
@RunWith(RobolectricTestRunner::class)
class ThemeManagerTest {

    /**
     * One server per test instance; the dispatcher set in the test answers only the member skins
     * path.
     */
    private val server = MockWebServer()

    /**
     * Reflective view of ApiFactory's private services map; an entry written here replaces the
     * factory's service for that interface.
     */
    @Suppress("UNCHECKED_CAST")
    private val services get() = ApiFactory::class.java.getDeclaredField("services")
        .apply { isAccessible = true }.get(ApiFactory.instance) as MutableMap<Class<*>, Any>

    @After
    fun forget() {
        services.remove(ApiService::class.java)
        server.shutdown()
        // ThemeControlData holds the applied theme in shared state, so it is reset to keep it out
        // of other tests.
        ThemeControlData.resetThemeControlData()
    }

    @Test
    fun theMembersThemeAppliesOnceItsPicturesAreThere() {
        server.dispatcher = object : Dispatcher() {
            // A prefix match lets a query string on the skins request through; every other path
            // gets a 404.
            override fun dispatch(request: RecordedRequest): MockResponse =
                if (request.path?.startsWith("/v3/skins/members") == true) MockResponse().setBody(
                    """[{"skin_id":3,"home_bg_url":"http://cdn.test/home.png","mk_friend_bg_url":"http://cdn.test/friend.png","color":"#FF3366"}]""")
                else MockResponse().setResponseCode(404)
        }
        // Replies are posted to the main looper, so they run only when the loop below idles it.
        services[ApiService::class.java] = ApiFactory.instance.retrofit.newBuilder().baseUrl(server.url("/"))
            .callbackExecutor { Handler(Looper.getMainLooper()).post(it) }.build().create(ApiService::class.java)
        // The file names match the last path segments of the two skin URLs, so both pictures are
        // already on the device when the theme arrives.
        listOf("home.png", "friend.png").forEach {
            // mkdirs creates the folder if it does not exist yet; the content is only a few bytes
            // of text.
            File(FileDownloader.getDir(FileDownloader.PRIMARY_TYPE), it).apply { parentFile?.mkdirs(); writeText("png") }
        }
        // Counts onThemeApplied calls, so a second call would show as 2 in the assert.
        var applied = 0
        ThemeManager().apply {
            setRequestListener(object : ThemeManager.ThemeRequestListener() {
                override fun onThemeApplied() {
                    applied++
                }
            })
            // The target id is set inside apply, which finishes before refreshTheme is called on
            // its result.
            setTargetId("42")
        }.refreshTheme()
        // Up to 250 rounds of 20 ms, about five seconds, idling the main looper each round and
        // stopping as soon as the theme is applied.
        for (i in 0 until 250) {
            ShadowLooper.idleMainLooper()
            if (applied > 0) break
            Thread.sleep(20)
        }

        // Exactly one call is expected for the single skin served.
        assertEquals(1, applied)
        // skin_id 3, home_bg_url and color from the served JSON are expected to land in theme_id,
        // home_back_url and textColor.
        assertEquals(3, ThemeControlData.theme_id)
        assertEquals("http://cdn.test/home.png", ThemeControlData.home_back_url)
        assertEquals("#FF3366", ThemeControlData.textColor)
    }
}
