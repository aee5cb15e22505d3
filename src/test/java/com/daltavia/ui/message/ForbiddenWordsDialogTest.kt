/*
 * Opens the muted-chat dialog with no extras and checks two things: it shows a zero remaining
 * time, and it finishes itself once the main looper's clock moves on one second.
 */
package com.daltavia.ui.message

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import com.daltavia.ui.message.activity.ForbiddenWordsDialogActivity
import me.daltavia.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The muted-chat dialog counts down to its end time and closes itself once that has passed. */
@RunWith(RobolectricTestRunner::class)
class ForbiddenWordsDialogTest {

    @Test
    fun aDialogWhoseEndHasPassedClosesAtTheFirstTick() {
        // The intent carries no extras, so the dialog has no future end time to count down to.
        val intent = Intent(RuntimeEnvironment.getApplication(), ForbiddenWordsDialogActivity::class.java)
        val a = Robolectric.buildActivity(ForbiddenWordsDialogActivity::class.java, intent).setup().get()
        assertEquals("禁言剩余 00:00", a.findViewById<TextView>(R.id.tv_time).text.toString())
        assertFalse(a.isFinishing)
        // Advancing the clock one second runs the first tick, which is expected to close the
        // activity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(a.isFinishing)
    }
}
