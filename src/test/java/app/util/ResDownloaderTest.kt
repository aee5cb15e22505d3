/*
 * Runs the resource pack flow end to end against a local MockWebServer. The server answers the url
 * request with the pack's address and version 3, then serves whatever zip the test has put in
 * packBody. serve points ApiFactory's cached ApiService at the mock server and binds
 * FileDownloader's service inside this process; forget undoes each of those and deletes the
 * unzipped folder. fetchUntilSettled starts ResDownloader.fetchResUrl and pumps the main looper
 * until AppStateManager reports a settled state. Each test therefore only sets packBody, then
 * checks the state, the kept version and the files.
 */
package app.util

import android.content.ComponentName
import android.content.Intent
import android.os.Handler
import android.os.Looper
import app.common.media.download.resource.type.model.bean.DownloadResType
import app.core.base.network.factory.ApiFactory
import app.di.AppContext
import app.network.api.ApiService
import com.liulishuo.filedownloader.MessageSnapshotGate
import com.liulishuo.filedownloader.message.MessageSnapshotFlow
import com.liulishuo.filedownloader.services.FileDownloadService
import lib.common.app.AppStateManager
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer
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
import java.io.ByteArrayOutputStream
import java.io.File
import java.time.Duration
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

/**
 * The effect library pack through ResDownloader's entry: its address is asked of the server, FileDownloader fetches
 * the pack and ZipUtil unzips it into the app's files, where the libraries are checked before the version is kept.
 */
@RunWith(RobolectricTestRunner::class)
class ResDownloaderTest {

    private val server = MockWebServer()
    private val app = RuntimeEnvironment.getApplication()
    private val pack = DownloadResType.VELTA_TIX
    /**
     * The dispatcher reads this on each pack request, so a test must set it before calling
     * fetchUntilSettled.
     */
    private var packBody = ByteArray(0)

    /**
     * ApiFactory keeps created services in a private map keyed by interface class. Writing into it
     * by reflection makes the app's code get the mock-server ApiService. Removing the key in
     * forget leaves the next use to build its own.
     */
    @Suppress("UNCHECKED_CAST")
    private val services get() = ApiFactory::class.java.getDeclaredField("services")
        .apply { isAccessible = true }.get(ApiFactory.instance) as MutableMap<Class<*>, Any>

    @Before
    fun serve() {
        // AppContext keeps the first Application it is asked for, which in this JVM may be an earlier test's: the
        // check of the unzipped libraries reads this test's files.
        AppContext::class.java.getDeclaredField("application").apply { isAccessible = true }.set(AppContext, null)
        server.dispatcher = object : Dispatcher() {
            // Any path other than the two below answers 404, so an unexpected request gets an
            // error response rather than a pack.
            override fun dispatch(request: RecordedRequest): MockResponse = when (request.requestUrl?.encodedPath()) {
                "/v3/resources/url" -> MockResponse().setBody("""{"url":"${server.url("/packs/veltatix.zip")}","version":3}""")
                "/packs/veltatix.zip" -> MockResponse().setHeader("Content-Type", "application/zip").setBody(Buffer().write(packBody))
                else -> MockResponse().setResponseCode(404)
            }
        }
        // The callback executor posts to the main looper, so Retrofit's callbacks run only when
        // fetchUntilSettled idles that looper.
        services[ApiService::class.java] = ApiFactory.instance.retrofit.newBuilder().baseUrl(server.url("/"))
            .callbackExecutor { Handler(Looper.getMainLooper()).post(it) }.build().create(ApiService::class.java)
        // FileDownloader's service runs in its own process on a device: here it is created in this one and handed
        // to the app's bind request, and its messages go straight to the app's side (one process, one message flow).
        val service = Robolectric.buildService(FileDownloadService.SeparateProcessService::class.java).create().get()
        val binder = service.onBind(Intent(app, FileDownloadService.SeparateProcessService::class.java))
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app, FileDownloadService.SeparateProcessService::class.java), binder)
        MessageSnapshotFlow.getImpl().setReceiver(MessageSnapshotGate())
        // Version 3 matches the version in the server's url answer and the one the first test
        // reads back from the recorded request.
        pack.configVersion = 3
        // Removing the stored version key and the state makes each test start as if the pack had
        // never been fetched.
        PrefUtils.mmkv.remove(pack.spKey)
        AppStateManager.removeResVersion(pack.category)
    }

    @After
    fun forget() {
        services.remove(ApiService::class.java)
        server.shutdown()
        // Puts configVersion back to 0 after serve set it to 3, so the change does not reach other
        // tests.
        pack.configVersion = 0
        AppStateManager.removeResVersion(pack.category)
        PrefUtils.mmkv.remove(pack.spKey)
        // Deleting the unzip folder keeps a later test's file check from seeing this test's
        // output.
        File(app.filesDir, pack.dirName).deleteRecursively()
    }

    private fun zipOf(vararg entries: Pair<String, ByteArray>): ByteArray {
        val bytes = ByteArrayOutputStream()
        ZipOutputStream(bytes).use { zip ->
            entries.forEach { (name, data) -> zip.putNextEntry(ZipEntry(name)); zip.write(data); zip.closeEntry() }
        }
        return bytes.toByteArray()
    }

    /**
     * Returns the first settled state: kindThree or kindFour at once, but kindTwo only after
     * pack.spKey is stored, so the caller's read of the version comes after the save. After 20 s
     * of real time it returns whatever state is current, and the assertion then reports the
     * failure.
     */
    private fun fetchUntilSettled(): Int {
        ResDownloader.fetchResUrl(app.filesDir.absolutePath, pack)
        val end = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < end) {
            // Each pass idles the main looper for 20 ms of looper time, which runs posted
            // callbacks. It then sleeps 20 ms of real time so FileDownloader's own threads can
            // progress.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            val state = AppStateManager.getResVersion(pack.category)
            if (state == AppStateManager.kindThree || state == AppStateManager.kindFour) return state
            if (state == AppStateManager.kindTwo && PrefUtils.containsKey(pack.spKey)) return state
            Thread.sleep(20)
        }
        return AppStateManager.getResVersion(pack.category)
    }

    @Test
    fun thePackIsDownloadedUnzippedIntoTheFilesAndItsVersionKept() {
        // The entry sits under arm64-v8a, yet the assertions expect libeffect.so directly under
        // pack.dirName, so the unzip places the library at the top of that folder.
        packBody = zipOf("arm64-v8a/libeffect.so" to byteArrayOf(0x7F, 'E'.code.toByte(), 'L'.code.toByte(), 'F'.code.toByte(), 2, 1))

        assertEquals(AppStateManager.kindTwo, fetchUntilSettled())
        assertEquals(3, PrefUtils.getIntDefault(app, pack.spKey, 0))
        assertTrue(File(app.filesDir, pack.dirName + "/libeffect.so").isFile)
        // takeRequest returns the first request the server received, the url lookup. Its query
        // must carry the configured version 3 and the pack's category.
        val asked = server.takeRequest()
        assertEquals("3", asked.requestUrl?.queryParameter("version"))
        assertEquals("veltatix", asked.requestUrl?.queryParameter("category"))
    }

    @Test
    fun aPackWhoseLibrariesAreNoElfIsMarkedBrokenAndItsVersionNotKept() {
        packBody = zipOf("arm64-v8a/libeffect.so" to "not a library".toByteArray())

        // The state must settle on kindFour and the version key stay absent, so a pack that fails
        // the library check is not recorded as kept.
        assertEquals(AppStateManager.kindFour, fetchUntilSettled())
        assertFalse(PrefUtils.containsKey(pack.spKey))
    }
}
