/*
 * Launches the camera activity through Robolectric's full lifecycle and checks that the shot
 * button is visible. It then taps back and reads the finishing state and result code from the
 * activity's shadow.
 */
package com.daltavia.ui.me.avatar

import android.app.Activity
import android.content.Intent
import android.view.View
import me.daltavia.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The avatar photo screen opens with its shot button; back leaves it with a cancel. */
@RunWith(RobolectricTestRunner::class)
class BeautyCameraActivityTest {

    @Test
    fun opensReadyToShootAndBackCancels() {
        val intent = Intent(RuntimeEnvironment.getApplication(), BeautyCameraActivity::class.java)
        // setup() runs create, start, resume and visible, so the layout is inflated and attached
        // before any view is looked up.
        val activity = Robolectric.buildActivity(BeautyCameraActivity::class.java, intent).setup().get()
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.take_photo_btn).visibility)

        activity.findViewById<View>(R.id.back_btn).performClick()

        assertTrue(activity.isFinishing)
        // An Activity's default result is RESULT_CANCELED, so this holds whether the back handler
        // sets that result or leaves it unset.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).resultCode)
    }
}
