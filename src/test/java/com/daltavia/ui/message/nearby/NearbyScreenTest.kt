/*
 * Launches NearbyFragment through DialogLauncher and builds the container activity from the intent
 * it started. It then checks the fragment in the content view, its title and its five member
 * slots. The rule answers API requests on the main looper.
 */
package com.daltavia.ui.message.nearby

import android.widget.TextView
import app.network.api.ApiService
import base.core.common.navigation.DialogLauncher
import com.daltavia.ui.container.activity.StandardContainerActivity
import com.daltavia.ui.message.view.NearbyLayout
import me.daltavia.R
import me.daltavia.start.MainLooperApi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** "附近的人" opens as a page with its title and the five member slots. */
@RunWith(RobolectricTestRunner::class)
class NearbyScreenTest {

    /** The pages' requests answer on the main looper, as on a device. */
    @get:Rule
    val api = MainLooperApi(ApiService::class.java)

    @Test
    fun theNearbyPageOpensWithItsFiveSlots() {
        val app = RuntimeEnvironment.getApplication()
        // Launching from the application context records the start intent on the application's
        // shadow.
        DialogLauncher.launch(app, NearbyFragment::class.java, null)
        // The recorded intent is consumed and used to build the real container, so its extras
        // reach the page.
        val container = Robolectric.buildActivity(StandardContainerActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        // The page is whatever fragment fills R.id.ai_content_view.
        val page = container.supportFragmentManager.findFragmentById(R.id.ai_content_view)
        assertTrue(page is NearbyFragment)
        val view = page!!.requireView()
        assertEquals("附近的人", view.findViewById<TextView>(R.id.middleTitle).text.toString())
        // Each of the five slot ids must resolve to a view in the page.
        for (id in intArrayOf(R.id.head_top, R.id.head_right, R.id.head_center, R.id.head_left_bottom, R.id.head_right_bottom)) {
            assertNotNull(view.findViewById<NearbyLayout>(id))
        }
    }
}
