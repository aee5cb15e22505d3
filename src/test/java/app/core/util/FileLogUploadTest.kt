/*
 * Runs the log upload end to end under Robolectric. A kept log line is flushed to the log file,
 * the settings screen shows the upload row to a matchmaker member, and a click on it posts the
 * file to a MockWebServer. Before each test, the LogApi service is swapped into ApiFactory's
 * private services map, and it is removed afterwards. The saved member is cleared after each test
 * so that later tests do not inherit it.
 */
package app.core.util

import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.view.View
import app.core.base.network.factory.ApiFactory
import app.util.PrefUtils
import com.daltavia.model.ext.ExtCurrentMember
import com.daltavia.ui.me.SettingActivity
import com.daltavia.ui.me.bean.CurrentMember
import com.zx.filelog.LogFlusher
import me.daltavia.R
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.TimeUnit

/** A line the app keeps goes to its log file, which the settings' log upload (a matchmaker's row) sends. */
@RunWith(RobolectricTestRunner::class)
class FileLogUploadTest {

    private val app = RuntimeEnvironment.getApplication()
    private val server = MockWebServer()

    /**
     * Reflection reaches ApiFactory's private service cache. An entry placed there is the service
     * the app gets for that interface.
     */
    @Suppress("UNCHECKED_CAST")
    private val services get() = ApiFactory::class.java.getDeclaredField("services")
        .apply { isAccessible = true }.get(ApiFactory.instance) as MutableMap<Class<*>, Any>

    @Before
    fun serve() {
        server.enqueue(MockResponse().setBody("{}"))
        // The app's own Retrofit setup, pointed at the mock server. Callbacks are posted to the
        // main looper so the test can run them by idling it.
        services[LogUploadUtils.LogApi::class.java] = ApiFactory.instance.retrofit.newBuilder().baseUrl(server.url("/"))
            .callbackExecutor { Handler(Looper.getMainLooper()).post(it) }.build().create(LogUploadUtils.LogApi::class.java)
        ExtCurrentMember.save(app, CurrentMember().apply { id = "me1"; token = "t1"; isMatchmaker = true })
        // Clears the in-memory member so the next read loads the one just saved.
        ExtCurrentMember.resetCurrentMember()
        // Deletes files left by earlier runs, so single() below finds exactly the one this test
        // writes.
        LogUploadUtils.findLogFiles(app).forEach { it.delete() }
    }

    @After
    fun forget() {
        services.remove(LogUploadUtils.LogApi::class.java)
        server.shutdown()
        PrefUtils.putString(app, "current_member", "")
        ExtCurrentMember.resetCurrentMember()
    }

    @Test
    fun aKeptLineIsWrittenToTheLogFileThatTheSettingsUpload() {
        Logger2.fd("FileLogUploadTest", "a line worth keeping")
        // Writes buffered lines out now, so the file already has content when it is checked.
        LogFlusher.flush()
        assertTrue(LogUploadUtils.findLogFiles(app).single().length() > 0)

        val intent = Intent(app, SettingActivity::class.java).putExtra(SettingActivity.INTENT_KEY_SETTINGS_MODEL, SettingActivity.DEFAULT_MODEL)
        val settings = Robolectric.buildActivity(SettingActivity::class.java, intent).setup().get()
        assertEquals(View.VISIBLE, settings.findViewById<View>(R.id.rl_setting_upload_log).visibility)
        settings.findViewById<View>(R.id.line_setting_upload_log).performClick()

        // Waits up to five seconds for the upload; no request gives null, and the !! then fails
        // the test.
        val upload = server.takeRequest(5, TimeUnit.SECONDS)!!
        assertEquals("/v3/logs/upload", upload.path)
        // The multipart body carries the log file's name.
        assertTrue(upload.body.readUtf8().contains(LogUploadUtils.findLogFiles(app).single().name))
        val end = System.currentTimeMillis() + 5000
        // The success toast comes from a callback posted to the main looper, so the loop idles it
        // repeatedly until the toast appears or five seconds pass.
        while (ShadowToast.getTextOfLatestToast() != "上传成功" && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
        assertEquals("上传成功", ShadowToast.getTextOfLatestToast())
    }
}
