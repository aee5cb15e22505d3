/*
 * Checks the rank manager's lookups from level to title, including the levels that give null. It
 * also checks the upgrade dialog: given a rank, it shows the matching drawable, and its confirm
 * button reports that rank to the listener and closes the dialog. Drawables come from one R class
 * and view ids from another, imported as id.
 */
package com.daltavia.ui.live.group

import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import com.daltavia.ui.live.group.manager.SmallTeamRankManager
import com.daltavia.ui.live.group.view.GroupRankUpgradeDialog
import com.obrovan.yueai.R
import me.daltavia.R.id
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A team's ranks: levels map to honor, like and KTV titles, and the upgrade dialog confirms the new rank. */
@RunWith(RobolectricTestRunner::class)
class GroupRankTest {

    @Test
    fun levelsMapToTheirTitlesAndUnknownLevelsToNone() {
        assertEquals("组长", SmallTeamRankManager.getHonorRank(1)?.name)
        assertNull(SmallTeamRankManager.getHonorRank(0))
        // Honor levels are looked up in a bounded range: 0 and 13 both give null, while 1 gives
        // 组长.
        assertNull(SmallTeamRankManager.getHonorRank(13))
        // like levels 1..5 are the ranks four to eight
        assertSame(SmallTeamRankManager.likeRank4, SmallTeamRankManager.getLikeRank(1))
        assertSame(SmallTeamRankManager.likeRank8, SmallTeamRankManager.getLikeRank(5))
        assertNull(SmallTeamRankManager.getLikeRank(6))
        // For KTV ranks, 0 and 150 give no rank, while 401 gives one with a non-empty name.
        assertNull(SmallTeamRankManager.getKtvRank(0))
        assertNull(SmallTeamRankManager.getKtvRank(150))
        // A missing rank makes the name null, so isNullOrEmpty() is true and this assert fails.
        assertEquals(false, SmallTeamRankManager.getKtvRank(401)?.name.isNullOrEmpty())
    }

    @Test
    fun upgradeDialogShowsTheRankIconAndReportsTheRankOnConfirm() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // The theme is set before the dialog is built, so the dialog inflates under an AppCompat
        // theme.
        activity.setTheme(androidx.appcompat.R.style.Theme_AppCompat)
        val dialog = GroupRankUpgradeDialog(activity)
        var confirmed = -1
        dialog.listener = object : GroupRankUpgradeDialog.RankConfirmListener {
            override fun onRankConfirmed(rank: Int) {
                confirmed = rank
            }
        }
        // setRank is called before show(). Rank 3 should pick the third upgrade drawable.
        dialog.setRank(3)
        dialog.show()
        val icon = dialog.findViewById<ImageView>(id.iv_rank)!!
        // createdFromResId tells which drawable resource the image view was given.
        assertEquals(R.drawable.daltavia_icon_smallteam_honor_rank_upgrade3, shadowOf(icon.drawable).createdFromResId)
        dialog.findViewById<ImageView>(id.iv_ok)!!.performClick()
        assertEquals(3, confirmed)
        assertFalse(dialog.isShowing)
    }

    @Test
    fun upgradeDialogFallsBackToTheFirstIconForAnUnknownRank() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        activity.setTheme(androidx.appcompat.R.style.Theme_AppCompat)
        val dialog = GroupRankUpgradeDialog(activity)
        // Rank 0 has no icon of its own, so the first upgrade icon is expected.
        dialog.setRank(0)
        dialog.show()
        val icon = dialog.findViewById<ImageView>(id.iv_rank)!!
        assertEquals(R.drawable.daltavia_icon_smallteam_honor_rank_upgrade1, shadowOf(icon.drawable).createdFromResId)
    }
}
