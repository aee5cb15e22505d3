package app.util

import android.content.Context
import app.di.AppUtils as LogoutUtils
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The app's preference store (PrefUtils): what a logout keeps, and what the store finds when it opens again. */
@RunWith(RobolectricTestRunner::class)
class PreferencesStoreTest {

    private val app = RuntimeEnvironment.getApplication()
    private val legacy = app.getSharedPreferences("daltavia", Context.MODE_PRIVATE)

    /** The store opens again, as on the app's next start. */
    private fun reopenTheStore() {
        PrefUtils.mmkv = null
        PrefUtils.initEditor()
    }

    /** The store opens on this test's application, as on the app's start (the JVM may hold an earlier test's). */
    @Before
    fun openTheStore() = reopenTheStore()

    @After
    fun forget() {
        listOf("e.daltavia.device.uuid", "showed_location_service_dialog", "netease_im_kick_out", "pay_method", "old_setting")
            .forEach { PrefUtils.mmkv.remove(it) }
        legacy.edit().clear().commit()
    }

    /** A logout (AppUtils.logout -> clearConfiguration) wipes the member's preferences and keeps the device's ones. */
    @Test
    fun aLogoutKeepsTheDevicesPreferencesOnlyAndTheyReadBackAfterTheStoreReopens() {
        PrefUtils.saveStringCommit(app, "e.daltavia.device.uuid", "uuid-1")
        PrefUtils.saveBooleanCommit(app, "showed_location_service_dialog", true)
        PrefUtils.saveBooleanCommit(app, "netease_im_kick_out", true)
        PrefUtils.saveStringCommit(app, "pay_method", "wechat")

        LogoutUtils.clearConfiguration()
        reopenTheStore()

        assertEquals("uuid-1", PrefUtils.getString(app, "e.daltavia.device.uuid"))
        assertTrue(PrefUtils.getBoolean(app, "showed_location_service_dialog"))
        assertTrue(PrefUtils.getBoolean(app, "netease_im_kick_out"))
        assertNull(PrefUtils.getString(app, "pay_method"))
    }

    /** What the app kept before its MMKV store is imported once, when the store first opens. */
    @Test
    fun theOldPreferencesAreImportedOnlyWhenTheStoreFirstOpens() {
        legacy.edit().putString("old_setting", "kept").commit()
        PrefUtils.mmkv.remove("is_import_mmkv")
        reopenTheStore()
        assertEquals("kept", PrefUtils.getString(app, "old_setting"))

        legacy.edit().putString("old_setting", "changed later").commit()
        reopenTheStore()
        assertEquals("kept", PrefUtils.getString(app, "old_setting"))
    }
}
