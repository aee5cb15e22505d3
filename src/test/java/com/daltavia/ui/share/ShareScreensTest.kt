/*
 * Robolectric tests of two share views over bare activities. The exit dialog factory returns null
 * until ConfigManager.configuration holds an app_exit image; closing the built dialog dismisses it
 * and calls the exit listener once. tearDown clears the configuration so other tests start without
 * it. Once its close button has been tapped, the floating ShareFriendsButton stays hidden for a
 * fresh button whose flag is true, and shows again when the flag is false.
 */
package com.daltavia.ui.share

import android.app.Activity
import android.view.View
import app.util.ConfigManager
import com.daltavia.model.config.AppExitShareModel
import com.daltavia.model.config.ConfigurationAdded
import com.daltavia.model.config.ConfigurationModel
import com.daltavia.model.config.ConfigurationMore
import com.daltavia.ui.share.bean.ShareFriendsResponse
import me.daltavia.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** The exit share prompt (from the configuration) and the floating share button. */
@RunWith(RobolectricTestRunner::class)
class ShareScreensTest {

    @After
    fun tearDown() {
        ConfigManager.configuration = null
    }

    @Test
    fun exitPromptComesFromTheConfigurationAndClosingItLeaves() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        var exits = 0
        val listener = object : ShareInviteDialog.ExitListener { override fun onExit() { exits++ } }
        // With no configuration set the factory returns null, so callers must handle a missing
        // prompt.
        assertNull(ShareInviteDialog.newAppExitShareDialog(host, listener))

        // Only the app_exit image URL is filled in. The file URL points at nothing, so the dialog
        // is shown without a loaded image.
        ConfigManager.configuration = ConfigurationModel().apply {
            configurationAdded = ConfigurationAdded().apply {
                more_configs = ConfigurationMore().apply { app_exit = AppExitShareModel().apply { img_url = "file:///none/exit.png" } }
            }
        }
        val dialog = ShareInviteDialog.newAppExitShareDialog(host, listener)!!
        dialog.showWithCheck()
        assertTrue(dialog.isShowing)
        dialog.findViewById<View>(R.id.shareInviteCloseBtn)!!.performClick()
        // The assertions below expect the dismissal and the single exit call only after posted
        // main-looper work has run.
        ShadowLooper.idleMainLooper()
        assertFalse(dialog.isShowing)
        assertEquals(1, exits)
    }

    @Test
    fun closedShareButtonStaysHiddenWhereRestricted() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        val response = ShareFriendsResponse().apply { button_image = "file:///none/button.png" }
        val button = ShareFriendsButton(host)
        assertEquals(View.GONE, button.visibility)
        button.setView(host, response, true, false)
        assertEquals(View.VISIBLE, button.visibility)

        button.findViewById<View>(R.id.closeButton).performClick()
        assertEquals(View.GONE, button.visibility)
        // A new instance still stays hidden with true, so the closed state is kept outside the
        // first button's own fields.
        val again = ShareFriendsButton(host)
        again.setView(host, response, true, false)
        assertEquals(View.GONE, again.visibility)
        again.setView(host, response, false, false)
        assertEquals(View.VISIBLE, again.visibility)
    }
}
