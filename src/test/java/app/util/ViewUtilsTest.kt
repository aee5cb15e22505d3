/*
 * Checks two ViewUtils helpers on a plain View. setBackgroundColor must parse a colour string and
 * fall back to the app's default nameplate colour when the string does not parse. formatDuration
 * must render milliseconds as mm:ss, or as hh:mm:ss once an hour is reached.
 */
package app.util

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import androidx.core.content.ContextCompat
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The view helpers' rules: a server colour that does not parse falls back to the default, durations read as clock time. */
@RunWith(RobolectricTestRunner::class)
class ViewUtilsTest {

    @Test
    fun anInvalidColourFallsBackAndDurationsReadAsClockTime() {
        val app = RuntimeEnvironment.getApplication()
        val view = View(app)
        ViewUtils.setBackgroundColor(view, app, "#FF112233")
        assertEquals(Color.parseColor("#FF112233"), (view.background as ColorDrawable).color)
        ViewUtils.setBackgroundColor(view, app, "not a colour")
        assertEquals(ContextCompat.getColor(app, com.obrovan.yueai.R.color.color_nameplate_default_bg), (view.background as ColorDrawable).color)
        // 125 400 ms is 2 min 5.4 s, shown as 02:05, so leftover milliseconds are dropped. 3 725
        // 000 ms is 1 h 2 min 5 s, which adds the hour field.
        assertEquals("02:05", ViewUtils.formatDuration(125_400))
        assertEquals("01:02:05", ViewUtils.formatDuration(3_725_000))
    }
}
