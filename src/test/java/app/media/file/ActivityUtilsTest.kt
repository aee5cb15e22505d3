package app.media.file

import android.app.Activity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The page on top is the visible one from the app's start on, not only after the first check; one under it is not. */
@RunWith(RobolectricTestRunner::class)
class ActivityUtilsTest {

    @Test
    fun topPageIsVisibleFromTheStart() {
        val under = Robolectric.buildActivity(Activity::class.java).setup().get()
        val top = Robolectric.buildActivity(Activity::class.java).setup().get()
        assertTrue(ActivityUtils.isVisibleContext(top))
        assertFalse(ActivityUtils.isVisibleContext(under))
    }
}
