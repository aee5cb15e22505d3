/*
 * Builds a two-photo adapter under Robolectric, inflates each row with no view to reuse, and
 * checks the review overlay and the first and last marks on the views it returns.
 */
package com.daltavia.ui.me.adapter

import android.view.View
import android.widget.FrameLayout
import com.daltavia.ui.me.bean.Photo
import me.daltavia.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The member's photo row: a photo still under review shows the review overlay; the first and last cells carry their marks. */
@RunWith(RobolectricTestRunner::class)
class MyPhotoAdapterTest {

    @Test
    fun aPhotoUnderReviewShowsTheOverlay() {
        val context = RuntimeEnvironment.getApplication()
        // The two photos differ only in the first URL's @!checking suffix, and only the first row
        // is expected to show the review overlay.
        val photos = listOf(Photo().apply { url = "https://img.test/a.jpg@!checking" }, Photo().apply { url = "https://img.test/b.jpg" })
        val adapter = MyPhotoAdapter(context, photos)
        val parent = FrameLayout(context)

        // A null convert view gives the adapter no row to reuse, so each position is checked on
        // its own view.
        val first = adapter.getView(0, null, parent)
        val second = adapter.getView(1, null, parent)

        assertEquals(View.VISIBLE, first.findViewById<View>(R.id.photo_checking).visibility)
        assertEquals(View.GONE, second.findViewById<View>(R.id.photo_checking).visibility)
        // With two photos, position 0 is the first cell and position 1 the last, so the first row
        // shows only the first mark.
        assertEquals(View.VISIBLE, first.findViewById<View>(R.id.photo_first_mark).visibility)
        assertEquals(View.GONE, first.findViewById<View>(R.id.photo_last_mark).visibility)
        assertEquals(View.VISIBLE, second.findViewById<View>(R.id.photo_last_mark).visibility)
    }
}
