package com.daltavia.apm

import android.app.Activity
import android.os.Looper
import android.util.Printer
import app.apm.core.monitor.ApmMonitor
import app.core.base.storage.prefs.AppContextProvider
import app.modular.config.ModularConfigLoader
import app.util.ConfigManager
import com.daltavia.apm.core.config.ApmConfig
import com.daltavia.apm.core.tools.monitor.jobs.block.AnrMonitor
import com.daltavia.apm.core.tools.monitor.jobs.block.BlockMonitor
import com.daltavia.ui.teen_mode.TeenModeDetailActivity
import me.daltavia.start.Screens.startedBy
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.util.concurrent.TimeUnit
import org.robolectric.RuntimeEnvironment
import com.daltavia.apm.core.tools.dispatcher.storage.constant.DataType
import com.daltavia.apm.core.tools.dispatcher.storage.entity.LocalDataEntity
import com.daltavia.apm.core.tools.dispatcher.storage.mapper.OkHttp3Mapper
import com.daltavia.apm.core.tools.monitor.jobs.activity.AsmActivityHelper
import com.daltavia.apm.core.tools.monitor.jobs.event.EventHelper
import com.daltavia.apm.core.tools.monitor.jobs.fps.FpsMonitor
import com.daltavia.apm.core.tools.monitor.jobs.okhttp.AsmOkHttpHelper
import com.daltavia.apm.core.tools.monitor.jobs.okhttp.MonitorInterceptor
import com.daltavia.apm.core.tools.monitor.jobs.okhttp.OkHttpData3
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.SocketPolicy
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import sdk.apm.base.core.Analytics
import sdk.core.apm.main.TrackingQueue
import sdk.monitor.apm.core.lifecycle.activity.ActivityLifecycleTracker
import sdk.monitor.apm.core.lifecycle.activity.LifecycleEvent

/**
 * The APM monitor records what the app does into its Room database (table local_data), through
 * its dispatcher thread, and the rows read back with their kind and content.
 */
@RunWith(RobolectricTestRunner::class)
class ApmRecordingTest {

    private val config = Analytics.config
    private val moduleConfig = ModularConfigLoader.config
    private val storedModuleConfig = ConfigManager.v3ModuleConfig

    @Before
    fun setUp() {
        Analytics.init(RuntimeEnvironment.getApplication())
        // each test records through its own APM config (the app's is put back after), every page and call
        Analytics.config = ApmConfig().apply {
            collect.okHttpConfig.useIncludeRule = false
            collect.inflateConfig.useIncludeRule = false
        }
        ConfigManager.v3ModuleConfig = null
    }

    @After
    fun tearDown() {
        ApmMonitor.monitors.values.forEach { it.stop(); (it as? BlockMonitor)?.mBlockHandler?.looper?.quitSafely() }
        ApmMonitor.monitors.clear()
        Looper.getMainLooper().setMessageLogging(null)
        AppContextProvider.getInstance().remove("prefutils_v3_moudle_config")
        ConfigManager.v3ModuleConfig = storedModuleConfig
        ModularConfigLoader.config = moduleConfig
        Analytics.config = config
    }

    @Test
    fun appStartRecordsItsStartupTimes() {
        // Robolectric made the manifest's App for this test: Hilt_App's constructor and onCreate
        // mark the start-up points (the app makes no start-up record of them)
        val start = AsmActivityHelper.appStartAt
        assertTrue(start > 0)
        assertTrue(start <= AsmActivityHelper.appOnCreateStart)
        assertTrue(AsmActivityHelper.appOnCreateStart <= AsmActivityHelper.appOnCreateEnd)
        assertTrue(AsmActivityHelper.appStartTimestamp > 0)
    }

    companion object {
        /** The marks are static: cleared before the class runs, so each test's App has to take them again. */
        @JvmStatic
        @BeforeClass
        fun forgetStartupMarks() {
            for (name in listOf("applicationStartAt", "applicationOnCreateStartAt", "applicationOnCreateEndAt", "mAppStartTimestamp")) {
                AsmActivityHelper::class.java.getDeclaredField(name).apply { isAccessible = true }.setLong(null, 0L)
            }
        }
    }

    private fun rows(type: DataType, count: Int): List<LocalDataEntity> {
        val store = TrackingQueue.get()!!
        val deadline = System.currentTimeMillis() + 10_000
        var rows = store.getDataByType(type)
        while (rows.size < count && System.currentTimeMillis() < deadline) {
            Thread.sleep(50)
            rows = store.getDataByType(type)
        }
        return rows
    }

    @Test
    fun eventIsStoredAndReadBack() {
        EventHelper.recordData(mapOf("event" to "gift_panel_open"))
        val row = rows(DataType.EVENT, 1).single()
        assertEquals(DataType.EVENT, row.type)
        assertEquals("gift_panel_open", JSONObject(row.properties).getString("event"))
        assertEquals(1, row.status)
    }

    @Test
    fun theServersBlockConfigStartsTheMonitorThatStoresALongMessageWithTheScreen() {
        // the teen mode page, opened through its launcher, reports itself shown to the monitor
        startedBy(TeenModeDetailActivity::class.java) { TeenModeDetailActivity.startTeenModeDetailActivity(it, false) }
        // the server's module config as the app keeps it: blocks of 100 ms and more, frames, battery and temperature off
        AppContextProvider.getInstance().putString("prefutils_v3_moudle_config", """{"android_module_config":{"apm":{"collect":{
            "blockConfig":{"minBlockMills":100,"checkInterval":600000},"fpsConfig":{"enableUpload":false},
            "batteryConfig":{"enableUpload":false},"temperatureConfig":{"enableUpload":false}}}}}""")
        ModularConfigLoader.fetchAndLoadModuleConfig()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(setOf(BlockMonitor::class.java, AnrMonitor::class.java), ApmMonitor.monitors.keys)
        val monitor = ApmMonitor.monitors[BlockMonitor::class.java] as BlockMonitor
        // the config loaded again starts no monitor twice
        ModularConfigLoader.fetchAndLoadModuleConfig()
        shadowOf(Looper.getMainLooper()).idle()
        assertSame(monitor, ApmMonitor.monitors[BlockMonitor::class.java])
        // the main looper reports each message it runs to the printer the monitor set
        val log = Looper::class.java.getDeclaredField("mLogging").apply { isAccessible = true }
            .get(Looper.getMainLooper()) as Printer
        fun message(runsFor: Long) {
            log.println(">>>>> Dispatching to Handler (android.os.Handler) {1} null: 0")
            shadowOf(monitor.mBlockHandler!!.looper).idleFor(Duration.ofMillis(runsFor))
            log.println("<<<<< Finished to Handler (android.os.Handler) {1} null")
        }
        message(50)
        message(400)
        // only the message past the limit is a block; no uploader is set, so it is not sent but stored
        rows(DataType.ANR, 1)
        Thread.sleep(300)
        val row = rows(DataType.ANR, 1).single()
        val props = JSONObject(row.properties)
        assertEquals(100, props.getInt("blockCost"))
        assertEquals(TeenModeDetailActivity::class.java.name, props.getString("currentActivityName"))
    }

    @Test
    fun frameAndInflateAreStored() {
        // the frame monitor counts the frames drawn and closes a window at each sampling run; a window
        // below 30 fps is stored (the first run only marks the start; its frame counts in the window)
        val monitor = FpsMonitor()
        val frames = monitor.FrameCallback()
        try {
            frames.doFrame(1_000_000_000L)
            monitor.collectRunnable.run()
            for (i in 1..10) frames.doFrame(1_000_000_000L + i * 100_000_000L)
            monitor.collectRunnable.run()
        } finally {
            monitor.stop()
        }
        val activity = Robolectric.buildActivity(Activity::class.java).get()
        AsmActivityHelper.recordAppCompatActivityInflateStart(activity)
        AsmActivityHelper.recordAppCompatActivityInflateEnd(activity)
        val window = JSONObject(rows(DataType.FPS, 1).single().properties)
        assertEquals(11, window.getInt("fps"))
        assertEquals(1000.0, window.getDouble("duration"), 0.001)
        val inflate = JSONObject(rows(DataType.INFLATE, 1).single().properties)
        assertEquals(Activity::class.java.name, inflate.getString("pageName"))
        assertTrue(inflate.getBoolean("isFirstInflate"))
    }

    @Test
    fun failedNetworkCallIsStored() {
        // the listener records calls that fail, with the url, method and error
        MockWebServer().use { server ->
            server.enqueue(MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AT_START))
            server.start()
            val builder = OkHttpClient.Builder().retryOnConnectionFailure(false)
            AsmOkHttpHelper.insertEventListenerToOkHttpClientBuilder(builder)
            val call = builder.build().newCall(Request.Builder().url(server.url("/v1/ping")).build())
            assertTrue(runCatching { call.execute() }.isFailure)
            val props = JSONObject(rows(DataType.NETWORK, 1).single().properties)
            assertTrue(props.getString("url").endsWith("/v1/ping"))
            assertEquals("GET", props.getString("method"))
            assertTrue(props.getString("message").isNotEmpty())
        }
    }

    @Test
    fun aStreamedResponseIsHandedOnBeforeItsBodyArrives() {
        // a chunked body (no length) that comes a second after the headers reaches the caller
        // unread: the monitor does not wait for the stream to end to size it
        MockWebServer().use { server ->
            server.enqueue(MockResponse().setChunkedBody("live", 1).setBodyDelay(1, TimeUnit.SECONDS))
            server.start()
            val client = OkHttpClient.Builder().addInterceptor(MonitorInterceptor()).build()
            client.newCall(Request.Builder().url(server.url("/v1/stream")).build()).execute().use { response ->
                assertEquals(0L, response.body()!!.source().buffer().size())
                assertEquals("live", response.body()!!.string())
            }
        }
    }

    @Test
    fun aCallsAddressesReadBackFromItsRow() {
        val call = OkHttpData3().apply { hostName = "api.example.com"; ipList = listOf("10.0.0.1", "10.0.0.2") }
        val row = OkHttp3Mapper.mapToEntity(call)
        assertEquals(listOf("10.0.0.1", "10.0.0.2"), OkHttp3Mapper.mapToData(row).ipList)
    }

    @Test
    fun activityLifecycleIsTracked() {
        val activity = Robolectric.buildActivity(Activity::class.java).get()
        AsmActivityHelper.recordAtConstructor(activity)
        AsmActivityHelper.recordAtOnCreate(activity)
        AsmActivityHelper.recordAtOnResume(activity)
        assertEquals(LifecycleEvent.RESUME, ActivityLifecycleTracker.stateOf(activity))
        assertSame(activity, TrackingQueue.currentContext())
        AsmActivityHelper.recordAtOnPause(activity)
        AsmActivityHelper.recordAtOnDestroy(activity)
        assertNull(ActivityLifecycleTracker.stateOf(activity))
        assertSame(RuntimeEnvironment.getApplication(), TrackingQueue.currentContext())
    }

    @Test
    fun typeUnknownToTheTableReadsAsUnknown() {
        assertEquals(DataType.UNKNOWN, DataType.from("no-such-kind"))
        assertEquals(DataType.NETWORK, DataType.from(DataType.NETWORK.value))
    }
}
