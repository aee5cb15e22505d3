/*
 * Checks that submitting the partner filter sheet without changing anything closes it. Shown and
 * dismissed fragments only change state once the main looper runs, so the test idles it after each
 * step.
 */
package com.daltavia.ui.home.dialog

import android.view.View
import androidx.fragment.app.FragmentActivity
import me.daltavia.R
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** The partner filter sheet: submitting with nothing changed sends nothing and closes the sheet. */
@RunWith(RobolectricTestRunner::class)
class LocationChoiceDialogTest {

    @Test
    fun submittingWithNoChangeClosesTheSheet() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val dialog = LocationChoiceDialog()
        dialog.show(activity.supportFragmentManager, "location_choice")
        // show only queues a fragment transaction; idling runs it, so isAdded becomes true.
        ShadowLooper.idleMainLooper()
        assertTrue(dialog.isAdded)

        // Submit is tapped right after showing, with every choice left at its start value.
        dialog.requireView().findViewById<View>(R.id.tv_submit).performClick()
        ShadowLooper.idleMainLooper()

        // The dismissal also goes through the looper, which the idle above has run.
        assertFalse(dialog.isAdded)
    }
}
