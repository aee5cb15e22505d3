/*
 * Robolectric tests that show the song sheet inside a bare FragmentActivity and run the main
 * looper so the fragment commits and builds its view before any checks. The first test opens the
 * sheet on tab 2 and gathers every non-empty text under the tab strip to check all three titles in
 * order. The second test recreates the host activity while the sheet is showing and expects no
 * fragment under the sheet's tag in the rebuilt activity.
 */
package com.daltavia.ui.live.video.ktv

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.daltavia.core.uikit.view.UiKitTabLayout
import me.daltavia.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The KTV song sheet: its three tabs keep their own titles whichever tab it opens on. */
@RunWith(RobolectricTestRunner::class)
class KTVSongDialogFragmentTest {

    /**
     * Walks the view tree depth first and collects each TextView's text in child order, so the
     * list follows the tabs left to right. Views that are neither TextViews nor groups add
     * nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun openingOnTheSelectedTabKeepsEveryTabsTitle() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The fourth argument is 2 here and 0 in the next test, so this test covers the last of
        // the three tabs.
        val sheet = KTVSongDialogFragment(host, "r1", "", 2, null)
        sheet.show(host.supportFragmentManager, "ktv_song")
        // Idling the main looper lets the show transaction commit, so requireView below has a view
        // to return.
        shadowOf(Looper.getMainLooper()).idle()

        val tabs = sheet.requireView().findViewById<UiKitTabLayout>(R.id.stl_group_bottom)
        // Empty texts are filtered out, so only titled TextViews are compared against the three
        // expected titles.
        assertEquals(listOf("点歌", "唱过", "已点"), texts(tabs).filter { it.isNotEmpty() })
    }

    @Test
    fun theSheetShownWhileThePageIsRecreatedClosesWithoutACrash() {
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        KTVSongDialogFragment(controller.get(), "r1", "", 0, null).show(controller.get().supportFragmentManager, "ktv_song")
        shadowOf(Looper.getMainLooper()).idle()

        // recreate destroys the activity and builds a new one. The test fails if anything throws
        // while the sheet goes down with the old activity, and it passes only if no fragment under
        // the tag is found in the new one.
        val page = controller.recreate().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(page.supportFragmentManager.findFragmentByTag("ktv_song"))
    }
}
