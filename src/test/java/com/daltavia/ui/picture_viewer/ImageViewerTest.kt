/*
 * A Robolectric test that saves a current member, puts an AlbumLayout for that same member into a
 * bare FragmentActivity, taps the second photo, and follows the resulting intent into
 * ImageViewerActivity. The album path goes through a CustomDialog whose first item starts the
 * viewer. The test then checks the pager's size, its start page and the counter text, and that a
 * tap on the content root closes the viewer. forgetTheMember saves an empty member after each
 * test, so the stored member does not carry over.
 */
package com.daltavia.ui.picture_viewer

import android.widget.AdapterView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.viewpager.widget.ViewPager
import com.daltavia.model.ext.ExtCurrentMember
import com.daltavia.ui.base.view.CustomDialog
import com.daltavia.ui.me.bean.CurrentMember
import com.daltavia.ui.me.bean.Photo
import com.daltavia.ui.me.bean.V2Member
import com.daltavia.ui.me.view.AlbumLayout
import me.daltavia.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The picture viewer, opened from the member's own album: it pages through the album from the tapped photo. */
@RunWith(RobolectricTestRunner::class)
class ImageViewerTest {

    @After
    fun forgetTheMember() {
        ExtCurrentMember.save(RuntimeEnvironment.getApplication(), CurrentMember())
        ExtCurrentMember.resetCurrentMember()
    }

    @Test
    fun aPhotoOfTheOwnAlbumOpensTheViewerAtItsPage() {
        // Id m1 matches the album member's id below, which makes this the member's own album.
        ExtCurrentMember.save(RuntimeEnvironment.getApplication(), CurrentMember().apply { id = "m1"; token = "t1" })
        ExtCurrentMember.resetCurrentMember()
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val album = AlbumLayout(activity)
        activity.setContentView(album)
        album.setMember(V2Member().apply {
            id = "m1"; photos = listOf(Photo().apply { url = "https://img.test/1.jpg" }, Photo().apply { url = "https://img.test/2.jpg" })
        })

        // Position 1 is the second photo. The same index reappears as the viewer's current item
        // and in the 2/2 counter.
        album.onItemClick(album.findViewById<AdapterView<*>>(R.id.list_photos), null, 1, 1)
        (ShadowDialog.getLatestDialog() as CustomDialog).viewContent.firstItem.performClick()
        // The viewer is started from the host activity, so its intent is read from the host's
        // shadow and then replayed to build the viewer.
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(ImageViewerActivity::class.java.name, intent.component?.className)

        val viewer = Robolectric.buildActivity(ImageViewerActivity::class.java, intent).setup().get()
        val pager = viewer.findViewById<ViewPager>(R.id.viewPager)
        assertEquals(2, pager.adapter!!.count)
        assertEquals(1, pager.currentItem)
        // The counter is one-based: index 1 of 2 photos shows as 2/2.
        assertEquals("2/2", viewer.findViewById<TextView>(R.id.imagePanel).text.toString())
        // A tap on the background closes it.
        viewer.window.decorView.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0).performClick()
        assertTrue(viewer.isFinishing)
    }
}
