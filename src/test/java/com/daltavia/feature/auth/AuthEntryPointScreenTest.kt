/*
 * Checks the real-name verification entry path under Robolectric. The helper is called from a
 * plain host activity, and the intent it starts is replayed into AuthEntryPointActivity. The page
 * must keep the scene and source from that intent and show the input fragment. The router has to
 * hold the auth module before the helper runs.
 */
package com.daltavia.feature.auth

import android.app.Activity
import app.core.realname.RealNameAuthHelper
import app.module.framework.auth.type.AuthType
import com.daltavia.core.router.Router
import com.daltavia.core.router.apt.modules.AuthApiModule
import com.daltavia.feature.auth.ui.AuthEntryPointActivity
import com.daltavia.feature.auth.ui.AuthInputFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The verification page, reached through its route "/auth/start" as RealNameAuthHelper starts it. */
@RunWith(RobolectricTestRunner::class)
class AuthEntryPointScreenTest {

    @Test
    fun theNameAndIdSceneOpensTheInputForm() {
        // AuthApiModule holds the route; the generated ModuleManager that registers it at start-up is still left out.
        Router.register(AuthApiModule())
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        RealNameAuthHelper.startAuth(host, AuthType.RP_BIO_ONLY, source = 3)
        // Robolectric records the started intent instead of launching it; this pops that intent so
        // it can be replayed as the page's own intent below.
        val started = shadowOf(host).nextStartedActivity
        assertEquals(AuthEntryPointActivity::class.java.name, started.component?.className)
        val page = Robolectric.buildActivity(AuthEntryPointActivity::class.java, started).setup().get()
        assertEquals(AuthType.RP_BIO_ONLY.value, page.authSceneValue)
        assertEquals(3, page.source)
        assertTrue(page.supportFragmentManager.findFragmentByTag("input") is AuthInputFragment)
    }
}
