/*
 * Feeds JSON strings to Configs.parseConfigs after preparing ConfigStore's record of failed
 * channels, then checks the parsed cm channel list and the expiry times. ConfigStore.init comes
 * first in each test because the add and clear calls go through it. A failure recorded before
 * parsing marks the matching channel as failed, and one cleared before parsing does not.
 */
package cn.jiguang.verifysdk.common

import cn.jiguang.verifysdk.store.ConfigStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The verify SDK's server config: one-tap login channels are read per carrier, a channel that failed before
 *  starts marked failed, incomplete entries are dropped, and the pre-login expiry overrides the default. */
@RunWith(RobolectricTestRunner::class)
class ConfigsTest {

    @Test
    fun loginChannelsAreParsedWithEarlierFailuresMarked() {
        ConfigStore.init(RuntimeEnvironment.getApplication())
        ConfigStore.addFailedChannel("CM")
        // Of three cm entries, CM3 is kept although its secret is empty. CM2, whose appId is the
        // text null and which has no level or than, is dropped.
        val json = """
            {"signOnce": {"autoChannel": 1, "cm": [
                {"channel": "CM", "appId": "a1", "secret": "s1", "level": 2, "than": 1},
                {"channel": "CM3", "appId": "a3", "secret": "", "level": 1, "than": 1},
                {"channel": "CM2", "appId": "null", "secret": "s2"}]},
             "preloginExp": {"cm": 1000}}
        """.trimIndent()

        val configs = Configs.parseConfigs(json)

        val cm = configs.loginInfo.cmConfigs
        // The kept channels stay in JSON order, CM before CM3, so index 0 is the one recorded as
        // failed.
        assertEquals(listOf("CM", "CM3"), cm.map { it.channel })
        assertTrue(cm[0].isFail)
        assertFalse(cm[1].isFail)
        assertEquals(1, configs.loginInfo.autoChannel)
        // Only cm has a preloginExp entry, so cu keeps its default of 600 000.
        assertEquals(1000L, configs.cmPreloginExpireTime)
        assertEquals(600_000L, configs.cuPreloginExpireTime)
    }

    @Test
    fun clearedChannelFailuresAreNotMarkedAgain() {
        ConfigStore.init(RuntimeEnvironment.getApplication())
        ConfigStore.addFailedChannel("CM")
        // Clearing after adding is the case under test: parsing must then see no failure for CM.
        ConfigStore.clearChannelFails()

        val configs = Configs.parseConfigs("""{"signOnce": {"cm": [{"channel": "CM", "appId": "a1", "secret": "s1"}]}}""")

        assertFalse(configs.loginInfo.cmConfigs.single().isFail)
    }
}
