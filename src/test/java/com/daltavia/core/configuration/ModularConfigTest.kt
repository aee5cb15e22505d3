/*
 * Starts the main activity against a local MockWebServer that answers the configuration request,
 * then checks where each part of the answer ends up: ConfigManager's module and v3 settings,
 * AppConfigCache's page addresses, and a login guide link. An ApiService aimed at the server is
 * put into ApiFactory's private services map. Every test clears the in-memory and stored
 * configuration before and after, so none sees another's answer. The last test checks
 * LiveRefactorConfig's version gate without any server.
 */
package com.daltavia.core.configuration

import android.content.pm.Signature
import android.os.Handler
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.TextView
import app.core.base.network.factory.ApiFactory
import app.core.base.storage.prefs.AppContextProvider
import app.core.feature.config.cache.AppConfigCache
import app.modular.config.ModularConfigLoader
import app.network.api.ApiService
import app.util.ConfigManager
import com.daltavia.core.configuration.bean.modular.BaseModuleConfig
import com.daltavia.core.configuration.bean.modular.LiveRefactorConfig
import com.daltavia.ui.login.GuideActivity
import com.obrovan.yueai.MainActivity
import me.daltavia.R
import me.daltavia.start.SignedIn
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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

/**
 * The server's configuration as the app's start keeps it: ConfigManager reads each module's settings from it,
 * AppConfigCache its page addresses, and its module settings are applied.
 */
@RunWith(RobolectricTestRunner::class)
class ModularConfigTest {

    @get:Rule
    val signedIn = SignedIn()

    private val server = MockWebServer()

    /**
     * A getter, not a stored value: each use fetches the field again from ApiFactory.instance, so
     * puts and removes act on the map the factory holds.
     */
    @Suppress("UNCHECKED_CAST")
    private val services get() = ApiFactory::class.java.getDeclaredField("services")
        .apply { isAccessible = true }.get(ApiFactory.instance) as MutableMap<Class<*>, Any>

    /**
     * Runs both before and after each test: the in-memory copies, the three stored entries and the
     * cached logout address are all emptied, so a test sees only what its own start delivers.
     */
    @Before
    @After
    fun forgetTheConfiguration() {
        ModularConfigLoader.config = null
        ConfigManager.configuration = null
        ConfigManager.v3Configuration = null
        ConfigManager.v3ModuleConfig = null
        listOf("configuration", "v3configuration", "prefutils_v3_moudle_config").forEach { AppContextProvider.getInstance().remove(it) }
        // The logout address lives in AppConfigCache rather than ConfigManager, so it is cleared
        // by saving a null value for its key.
        AppConfigCache.instance.save(mapOf("account_logout_url" to null))
    }

    @After
    fun stopServing() {
        // The entry is removed before the server stops, so the map keeps no service aimed at a
        // stopped server.
        services.remove(ApiService::class.java)
        server.shutdown()
    }

    /** The app starts with [answer] as the server's configuration. */
    private fun startWith(answer: String) {
        // Only the configuration path gets the answer; any other request made during the start
        // gets a 404.
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse =
                if (request.path == "/v3/configurations") MockResponse().setBody(answer) else MockResponse().setResponseCode(404)
        }
        // Built from the app's Retrofit so its converters stay the same, but with the mock
        // server's base URL; server.url starts the server if it is not yet running. Callbacks are
        // posted to the main looper, which Robolectric runs only when the loop below idles it.
        services[ApiService::class.java] = ApiFactory.instance.retrofit.newBuilder().baseUrl(server.url("/"))
            .callbackExecutor { Handler(Looper.getMainLooper()).post(it) }.build().create(ApiService::class.java)

        Robolectric.buildActivity(MainActivity::class.java).setup()
        // Waits at most 5 seconds. Each pass runs the main looper's queued callbacks and then
        // sleeps 20 ms so the network thread can deliver; the loop ends as soon as
        // ConfigManager.configuration is set.
        val end = System.currentTimeMillis() + 5000
        while (ConfigManager.configuration == null && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
    }

    @Test
    fun theServersConfigurationGivesEachModuleItsSettings() {
        // The answer holds the logout address and three module sections; the player section's
        // single range runs from 0 to 49, so end_num must read back 49.
        startWith("""{"account_logout_url":"https://h5/logout",
            "android_module_config":{"live_refator":{"min_version":"daltavia-7.5.700"},
            "network_legacy":{"use_new_module":true},
            "player":{"player_impl_default":"exo","player_impl_setting":[{"name":"exo","start_num":0,"end_num":49}]}}}""")
        // With the in-memory copy dropped, getConfig() has to produce the configuration again, so
        // the checks cover what the start kept and not only the object it parsed.
        ConfigManager.configuration = null
        val modules = ConfigManager.getConfig()!!.android_module_config!!
        assertTrue(modules.live_refator!!.isEnabled())
        assertTrue(modules.network!!.use_new_module)
        assertEquals("exo", modules.player!!.player_impl_default)
        assertEquals(49, modules.player!!.player_impl_setting!![0].end_num)
        assertEquals("https://h5/logout", AppConfigCache.getAccountLogoutUrl())
        assertTrue(ModularConfigLoader.isNewLiveEnabled())
    }

    @Test
    fun theServersV3SettingsAreKeptWhereTheirReadersLook() {
        startWith("""{"pk_v2_setting":{"pk_free_gift_setting":{"open_status":1}},"apm_cfg_setting":{"apm_collect_switch":true},
            "protocol_version":"3"}""")
        // Both v3 copies are dropped so the reads below cannot return objects the start already
        // held.
        ConfigManager.v3Configuration = null
        ConfigManager.v3ModuleConfig = null
        assertTrue(ConfigManager.getV3Config()!!.pk_v2_setting!!.isOpenFreeGift)
        assertTrue(ConfigManager.getV3ModuleConfig()!!.apm_cfg_setting.apm_collect_switch)
        assertEquals("3", ConfigManager.getV3ModuleConfig()!!.protocolVersion)
    }

    @Test
    fun theLoginGuideShownBeforeTheAnswerLinksTheServersAgreement() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).signatures = arrayOf(Signature("30820122"))
        // The guide is built before the server answers, so the link can only carry the server's
        // address if it is looked up when tapped.
        val guide = Robolectric.buildActivity(GuideActivity::class.java).setup().get()
        startWith("""{"user_agreement_url":"https://h5/agreement"}""")
        val privacy = guide.findViewById<TextView>(R.id.tv_privacy)
        val text = privacy.text as Spanned
        // The first clickable span covering the agreement text's first character is clicked
        // directly, as a tap on it would.
        text.getSpans(text.indexOf("用户服务协议"), text.indexOf("用户服务协议") + 1, ClickableSpan::class.java)[0].onClick(privacy)
        assertEquals("https://h5/agreement", shadowOf(guide).nextStartedActivity.getStringExtra("url"))
    }

    @Test
    fun aLaterMinimumVersionDisablesAModuleUnlessAVersionPatternMatches() {
        assertFalse(LiveRefactorConfig().apply { minVersion = "daltavia-7.10.0" }.isEnabled())
        val live = LiveRefactorConfig().apply { minVersion = "daltavia-7.8.0" }
        assertFalse(live.isEnabled())
        // enable_versions holds regular expressions; the escaped dots match literal dots, so any
        // version starting daltavia-7.7. turns the module on despite the later minimum.
        live.enable_versions = arrayOf("daltavia-7\\.7\\..*")
        assertTrue(live.isEnabled())
        // A blank minimum leaves even the base config off.
        assertFalse(BaseModuleConfig().apply { minVersion = " " }.isEnabled())
    }
}
