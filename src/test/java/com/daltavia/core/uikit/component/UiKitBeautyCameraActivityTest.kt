/*
 * Starts UiKitBeautyCameraActivity with a plain intent and checks that the take-photo button is
 * shown. It then presses back and reads the finishing state and result code from the activity's
 * shadow.
 */
package com.daltavia.core.uikit.component

import android.app.Activity
import android.content.Intent
import android.view.View
import org.robolectric.RuntimeEnvironment
import com.daltavia.core.uikit.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The photo screen opens (its layout through the app's binding mapper); back leaves it with a cancel. */
@RunWith(RobolectricTestRunner::class)
class UiKitBeautyCameraActivityTest {

    @Test
    fun backLeavesWithACancel() {
        val intent = Intent(RuntimeEnvironment.getApplication(), UiKitBeautyCameraActivity::class.java)
        val activity = Robolectric.buildActivity(UiKitBeautyCameraActivity::class.java, intent).setup().get()
        // A visible take-photo button shows the layout was inflated and bound.
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.take_photo_btn).visibility)

        activity.findViewById<View>(R.id.back_btn).performClick()

        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).resultCode)
    }
}
