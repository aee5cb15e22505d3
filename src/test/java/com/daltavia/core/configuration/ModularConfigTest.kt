package com.daltavia.core.configuration

import app.core.base.storage.prefs.AppContextProvider
import app.util.ConfigManager
import com.daltavia.core.configuration.bean.modular.BaseModuleConfig
import com.daltavia.core.configuration.bean.modular.LiveRefactorConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The app configuration as it is stored, read by ConfigManager into the module settings its readers ask. */
@RunWith(RobolectricTestRunner::class)
class ModularConfigTest {

    @Before
    @After
    fun forgetTheConfiguration() {
        ConfigManager.configuration = null
        AppContextProvider.getInstance().remove("configuration")
    }

    @Test
    fun theStoredConfigurationGivesEachModuleItsSettings() {
        AppContextProvider.getInstance().putString("configuration", """{"android_module_config":{
            "live_refator":{"min_version":"daltavia-7.5.700"},
            "network_legacy":{"use_new_module":true},
            "player":{"player_impl_default":"exo","player_impl_setting":[{"name":"exo","start_num":0,"end_num":49}]}}}""")

        val modules = ConfigManager.getConfig()!!.android_module_config!!
        assertTrue(modules.live_refator!!.isEnabled())
        assertTrue(modules.network!!.use_new_module)
        assertEquals("exo", modules.player!!.player_impl_default)
        assertEquals(49, modules.player!!.player_impl_setting!![0].end_num)
    }

    @Test
    fun aLaterMinimumVersionDisablesAModuleUnlessAVersionPatternMatches() {
        val live = LiveRefactorConfig().apply { minVersion = "daltavia-7.8.0" }
        assertFalse(live.isEnabled())
        live.enable_versions = arrayOf("daltavia-7\\.7\\..*")
        assertTrue(live.isEnabled())
        assertFalse(BaseModuleConfig().apply { minVersion = " " }.isEnabled())
    }
}
