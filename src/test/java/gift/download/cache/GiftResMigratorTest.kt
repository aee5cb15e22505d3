/*
 * Runs GiftResMigrator against a MockWebServer. Before each test, the cached GiftResApi inside
 * ApiFactory is replaced with one built from the factory's own Retrofit but aimed at the server,
 * with its callbacks posted to the main looper. migrate then idles that looper until the migrator
 * calls back. After each test, the service, the server and the "gift_res_url" pref are cleared, so
 * no test sees another's list.
 */
package gift.download.cache

import android.os.Handler
import android.os.Looper
import app.core.base.network.factory.ApiFactory
import app.core.base.storage.prefs.AppContextProvider
import app.core.effect.gift.api.GiftResApi
import app.di.AppContext
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/**
 * The move of the old gift effect folder (filesDir/svga_res) to each gift's own cache folder: the
 * server's list says which gifts there are, the kept list which resource the old files belong to.
 */
@RunWith(RobolectricTestRunner::class)
class GiftResMigratorTest {

    private val app = RuntimeEnvironment.getApplication()
    private val server = MockWebServer()

    @Suppress("UNCHECKED_CAST")
    private val services get() = ApiFactory::class.java.getDeclaredField("services")
        .apply { isAccessible = true }.get(ApiFactory.instance) as MutableMap<Class<*>, Any>

    @Before
    fun pointTheGiftApiAtThisMachine() {
        val retrofit = ApiFactory.instance.retrofit.newBuilder().baseUrl(server.url("/"))
            .callbackExecutor { Handler(Looper.getMainLooper()).post(it) }.build()
        services[GiftResApi::class.java] = retrofit.create(GiftResApi::class.java)
    }

    @After
    fun forget() {
        services.remove(GiftResApi::class.java)
        server.shutdown()
        AppContextProvider.getPrefs().remove("gift_res_url")
    }

    private fun migrate() {
        var done = false
        GiftResMigrator.migrate { done = true }
        val deadline = System.currentTimeMillis() + 10_000
        while (!done && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // A failure here means neither success nor failure reached the callback within 10 s.
        assertTrue("the migration calls back", done)
    }

    @Test
    fun oldFilesOfTheSameResourceMoveToTheGiftsFolder() {
        // The app's context is kept from the first application of this JVM: the old folder is under its files.
        val old = File(AppContext.getContext().filesDir, "svga_res").apply { mkdirs() }
        File(old, "gift_id_7.svga").writeText("rose")
        File(old, "gift_id_8.svga").writeText("old car")
        // The kept list: gift 7 was rose.zip before and still is; gift 8 changed its resource.
        AppContextProvider.getPrefs().putString(
            "gift_res_url",
            """{"resUrlList":[{"id":"7","url":"https://cdn/a/rose.zip","special_effects_digest":"d7"},""" +
                """{"id":"8","url":"https://cdn/a/car.zip","special_effects_digest":"d8"}]}"""
        )
        server.enqueue(MockResponse().setBody(
            """{"resUrlList":[{"id":"7","url":"https://cdn/b/rose.zip","special_effects_digest":"n7"},""" +
                """{"id":"8","url":"https://cdn/b/car2.zip","special_effects_digest":"n8"}]}"""
        ))

        migrate()

        // The migrator asks for the list with type=1.
        assertEquals("/v3/gifts/res_urls?type=1", server.takeRequest().path)
        // Gift 7 keeps the file name rose.zip although its path and digest both changed, so its
        // old file lands in the folder computed from the new url and digest.
        val rose = File(GiftPathHelper.getResDirPath("7", "https://cdn/b/rose.zip", "n7"), "gift_id_7.svga")
        assertEquals("rose", rose.readText())
        // A marker named after the resource file plus ".ok" is written beside it.
        assertTrue(File(rose.parentFile, "rose.zip.ok").exists())
        // Gift 8's file name changed from car.zip to car2.zip, so no folder is made for it.
        assertFalse(File(GiftPathHelper.getResDirPath("8", "https://cdn/b/car2.zip", "n8")).exists())
    }

    @Test
    fun aFailedListLeavesTheOldFolderAndStillCallsBack() {
        val old = File(AppContext.getContext().filesDir, "svga_res").apply { mkdirs() }
        File(old, "gift_id_7.svga").writeText("rose")
        // Status 500 fails the list request.
        server.enqueue(MockResponse().setResponseCode(500))

        migrate()

        // Without a list, nothing is moved, and migrate has already checked that the callback
        // still came.
        assertTrue(File(old, "gift_id_7.svga").exists())
    }
}
