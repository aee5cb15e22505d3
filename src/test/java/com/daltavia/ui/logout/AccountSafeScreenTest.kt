/*
 * Stores an account_logout_url in AppConfigCache, opens AccountSafeActivity and clicks its
 * close-account row. Through the activity's shadow, it then checks that the next started activity
 * is DetailWebViewActivity with that address in its "url" extra.
 */
package com.daltavia.ui.logout

import android.view.View
import app.core.feature.config.cache.AppConfigCache
import com.daltavia.ui.webview.DetailWebViewActivity
import me.daltavia.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The account safety page: its close-account row opens the close-account page the stored configuration names. */
@RunWith(RobolectricTestRunner::class)
class AccountSafeScreenTest {

    @Test
    fun theCloseAccountRowOpensTheConfiguredPage() {
        // Saved before the activity is built, so the page sees the value whether it reads the
        // config at startup or on click.
        AppConfigCache.instance.save(mapOf("account_logout_url" to "https://h5.example/account_logout"))
        val page = Robolectric.buildActivity(AccountSafeActivity::class.java).setup().get()
        page.findViewById<View>(R.id.rl_account_logout).performClick()
        // nextStartedActivity returns the intent recorded by the click; a null here would make the
        // component check fail.
        val started = shadowOf(page).nextStartedActivity
        assertEquals(DetailWebViewActivity::class.java.name, started.component?.className)
        assertEquals("https://h5.example/account_logout", started.getStringExtra("url"))
    }
}
