/*
 * Adds the group tab for the tag "find" to a plain FragmentActivity. With both location
 * permissions granted, it checks that the tab shows a toast asking to check the location settings.
 */
package com.daltavia.ui.home

import android.Manifest
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

/** The small-team page's "找人" tab, added as SmallTeamFragment adds it for that tag. */
@RunWith(RobolectricTestRunner::class)
class GroupTabScreenTest {

    @Test
    fun withThePermissionButNoPositionTheTabAsksToCheckTheLocationSettings() {
        val app = RuntimeEnvironment.getApplication()
        // Both fine and coarse location are granted, so the toast checked is the one for a
        // permission held without a position.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val tab = GroupFragment().apply { arguments = Bundle().apply { putString("small_team_tag_id", "find") } }
        // commitNow adds the tab at once; the following idle runs any work it posted.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
        ShadowLooper.idleMainLooper()

        // The expected text is read from the app's string resource, so the check follows its
        // wording.
        assertEquals(app.getString(com.obrovan.yueai.R.string.toast_check_location_permissions), ShadowToast.getTextOfLatestToast())
    }
}
