/*
 * Puts the counts view into a bare fragment activity, clicks the friend count, and reads the
 * intent the activity was asked to start from its Robolectric shadow.
 */
package com.daltavia.ui.me.view

import androidx.fragment.app.FragmentActivity
import com.daltavia.ui.message.activity.FriendsActivity
import me.daltavia.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The mine tab's counts: a tap on the friend count opens the friends page on its friends tab. */
@RunWith(RobolectricTestRunner::class)
class FriendsCountViewTest {

    @Test
    fun theFriendCountOpensTheFriendsPageOnItsFriendsTab() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val counts = FriendsCountView(activity)
        activity.setContentView(counts)

        counts.findViewById<android.view.View>(R.id.friends_count_friend_ll).performClick()

        // The shadow records startActivity calls instead of launching anything, so the started
        // intent can be inspected here.
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(FriendsActivity::class.java.name, started.component?.className)
        // Using -1 as the default makes a missing extra fail the check; index 1 is the friends tab
        // the click is expected to select.
        assertEquals(1, started.getIntExtra(FriendsActivity.DEFAULT_CURRENT_ITEM, -1))
    }
}
