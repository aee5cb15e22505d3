/*
 * Reaches the black list and notification settings pages as a user does: it clicks their rows on
 * the settings page and builds the started activity under Robolectric. A mock server answers the
 * first black list page with two members and every other call with an empty array. Setup swaps two
 * Retrofit services built against it into ApiFactory's private services map; teardown removes
 * them. The notification test adds a channel named subscribe to flip the page's state text.
 */
package com.daltavia.ui.me

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.core.base.network.factory.ApiFactory
import app.network.api.ApiService
import me.daltavia.R
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** The settings page's black list and notification rows, opened through the routes they navigate. */
@RunWith(RobolectricTestRunner::class)
class SettingPagesTest {

    private val server = MockWebServer()
    private val replaced = listOf(ApiService::class.java, Class.forName("app.network.api.HomeMeApi"))

    @Suppress("UNCHECKED_CAST")
    private val services get() = ApiFactory::class.java.getDeclaredField("services")
        .apply { isAccessible = true }.get(ApiFactory.instance) as MutableMap<Class<*>, Any>

    @Before
    fun answerOnTheMainThread() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse =
                if (request.path == "/v3/members/blacklist?page=1")
                    MockResponse().setBody("""[{"member":{"id":"b1","nickname":"A"}},{"member":{"id":"b2","nickname":"B"}}]""")
                else MockResponse().setBody("[]")
        }
        val retrofit = ApiFactory.instance.retrofit.newBuilder().baseUrl(server.url("/"))
            .callbackExecutor { Handler(Looper.getMainLooper()).post(it) }.build()
        replaced.forEach { services[it] = retrofit.create(it) }
    }

    @After
    fun forgetTheServer() {
        replaced.forEach { services.remove(it) }
        server.shutdown()
    }

    /**
     * Opens settings in its default model, clicks the given row and drains the application's
     * started activities until one targets the wanted class. An empty queue returns null, which
     * ends the sequence so first throws.
     */
    private fun settingsRowOpens(row: Int, page: Class<*>): Intent {
        val intent = Intent(RuntimeEnvironment.getApplication(), SettingActivity::class.java)
            .putExtra(SettingActivity.INTENT_KEY_SETTINGS_MODEL, SettingActivity.DEFAULT_MODEL)
        Robolectric.buildActivity(SettingActivity::class.java, intent).setup().get().findViewById<android.view.View>(row).performClick()
        ShadowLooper.idleMainLooper()
        val app = shadowOf(RuntimeEnvironment.getApplication())
        return generateSequence { app.nextStartedActivity }.first { it.component?.className == page.name }
    }

    @Test
    fun theBlackListRowListsTheBlockedMembers() {
        val started = settingsRowOpens(R.id.black_list, BlackListActivity::class.java)
        val page = Robolectric.buildActivity(BlackListActivity::class.java, started).setup().get()
        var list: RecyclerView? = null
        // Polls up to 250 times, 20 ms apart, since the list fills only after the response reaches
        // the main looper.
        for (i in 0 until 250) {
            ShadowLooper.idleMainLooper()
            list = page.findViewById(R.id.recycler)
            if ((list?.adapter?.itemCount ?: 0) > 0) break
            Thread.sleep(20)
        }
        // Two items, one per member in the page 1 response.
        assertEquals(2, list?.adapter?.itemCount)
    }

    @Test
    fun theNotificationRowShowsTheSubscribeChannelAndOpensTheAppsSettings() {
        val started = settingsRowOpens(R.id.line_notification, NotificationSettingActivity::class.java)
        val controller = Robolectric.buildActivity(NotificationSettingActivity::class.java, started).setup()
        val state = controller.get().findViewById<TextView>(R.id.tv_notification_state)
        // No channel named subscribe exists yet.
        assertEquals("未开启", state.text.toString())
        val manager = RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        manager.createNotificationChannel(NotificationChannel("subscribe", "subscribe", NotificationManager.IMPORTANCE_DEFAULT))
        // Pausing and resuming lets the page read the state again after the channel was created.
        controller.pause().resume()
        assertEquals("已开启", state.text.toString())
        controller.get().findViewById<android.view.View>(R.id.cl_notification_set).performClick()
        val details = generateSequence { shadowOf(controller.get()).nextStartedActivity }.first { it.action == Settings.ACTION_APPLICATION_DETAILS_SETTINGS }
        // The app details screen is opened for this package.
        assertEquals("package:" + RuntimeEnvironment.getApplication().packageName, details.dataString)
        // Removes the channel this test added.
        manager.deleteNotificationChannel("subscribe")
    }
}
