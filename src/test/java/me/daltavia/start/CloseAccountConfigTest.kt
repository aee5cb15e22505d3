/*
 * Seeds a configuration JSON in the preferences and clears the in-memory copy, then launches
 * MainActivity with the logout intent. It follows the Activity that MainActivity starts to
 * GuideActivity and reads the title of the latest dialog. The @After step removes the stored key
 * and puts back the in-memory configuration captured when the test instance was built, so later
 * tests see the configuration they had before.
 */
package me.daltavia.start

import android.content.Intent
import android.content.pm.Signature
import android.widget.TextView
import app.core.base.storage.prefs.AppContextProvider
import app.util.ConfigManager
import com.daltavia.ui.login.GuideActivity
import com.obrovan.yueai.MainActivity
import me.daltavia.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * Closing the account: the launcher, restarted by the logout, opens the login guide, which tells how long the
 * account can still be won back: the duration the stored configuration gives (ConfigManager).
 */
@RunWith(RobolectricTestRunner::class)
class CloseAccountConfigTest {

    /**
     * This is read at construction, before the test clears it, so forgetTheConfiguration can
     * restore the earlier value.
     */
    private val cached = ConfigManager.v3Configuration

    @After
    fun forgetTheConfiguration() {
        AppContextProvider.getInstance().remove("v3configuration")
        ConfigManager.v3Configuration = cached
    }

    @Test
    fun theLoginGuideShowsTheConfiguredCheckDurationAfterTheAccountIsClosed() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).signatures = arrayOf(Signature("30820122"))
        // The in-memory copy is cleared so that the number the guide shows can come only from the
        // stored JSON written on the next line.
        ConfigManager.v3Configuration = null
        AppContextProvider.getInstance().putString("v3configuration", """{"logout_check_duration":7}""")

        // what AppUtils.logout(context, closeAccount = true) starts
        val restart = Intent(app, MainActivity::class.java).setAction(MainActivity.ACTION_LOGOUT_CLEAR_DATA)
            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK).putExtra("isCloseAccount", true)
        val main = Robolectric.buildActivity(MainActivity::class.java, restart).setup().get()
        // On this action the launcher finishes itself and hands on to the login guide;
        // Screens.next checks that by class name.
        assertTrue(main.isFinishing)
        val guide = Screens.next(main, GuideActivity::class.java)

        val title = ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_title).text.toString()
        // The expected text is the format string filled with the same 7 that the stored JSON
        // gives.
        assertEquals(guide.getString(R.string.dialog_logout_check_content, 7), title)
        assertTrue(title.contains("7天"))
    }
}
