/*
 * Opens the moment media preview screen with extras built the way its route builds them, then
 * checks the pager adapter and the fields the injector reads from those extras.
 */
package com.daltavia.business.moment.ui

import android.content.Intent
import org.robolectric.RuntimeEnvironment
import androidx.viewpager.widget.ViewPager
import com.daltavia.business.moment.R
import com.daltavia.business.moment.ui.activity.MomentPreviewActivity
import com.daltavia.business.moment.ui.activity.MomentPreviewActivityInjection
import com.daltavia.business.moment.ui.adapter.MomentPreviewFragmentAdapter
import com.daltavia.core.router.Router
import com.daltavia.core.router.inject.AndroidInjector
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The moment media preview screen, opened with the extras its route puts in. */
@RunWith(RobolectricTestRunner::class)
class MomentPreviewScreenTest {

    @Test
    fun previewOpensWithItsPagerAndReadsTheRouteExtras() {
        // Router.toBundle turns the route's map into extras: an image position of 2, a source page
        // and a scene id.
        val extras = Router.toBundle(mapOf("img_position" to 2, "come_from" to "page_member", "scene_id" to "s1"))
        val intent = Intent(RuntimeEnvironment.getApplication(), MomentPreviewActivity::class.java).putExtras(extras)
        val page = Robolectric.buildActivity(MomentPreviewActivity::class.java, intent).setup().get()

        assertTrue(page.findViewById<ViewPager>(R.id.viewPager).adapter is MomentPreviewFragmentAdapter)
        // Injection runs after setup here, so the asserted fields are the ones this injector call
        // filled from the Intent's extras.
        MomentPreviewActivityInjection().inject(page, AndroidInjector())
        assertEquals(2, page.img_position)
        assertEquals("page_member", page.mComeFrom)
        assertEquals("s1", page.sceneId)
    }
}
