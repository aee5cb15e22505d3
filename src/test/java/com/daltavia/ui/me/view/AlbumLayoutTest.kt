/*
 * Saves a signed-in member, puts the album view into a real activity, and feeds it two members in
 * turn: the signed-in one with two photos, then another one. The album is expected to show only
 * when the member's id matches the saved current member. The after hook clears that member so it
 * does not carry into other tests.
 */
package com.daltavia.ui.me.view

import android.view.View
import android.widget.AdapterView
import androidx.fragment.app.FragmentActivity
import com.daltavia.model.ext.ExtCurrentMember
import com.daltavia.ui.me.bean.CurrentMember
import com.daltavia.ui.me.bean.Photo
import com.daltavia.ui.me.bean.V2Member
import me.daltavia.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The album on a member's page: shown with their photos on the member's own page, hidden on anyone else's. */
@RunWith(RobolectricTestRunner::class)
class AlbumLayoutTest {

    @After
    fun forgetTheMember() {
        // Overwrites the saved member with an empty one and then drops the cached copy, so neither
        // the stored member nor the in-memory one carries over.
        ExtCurrentMember.save(RuntimeEnvironment.getApplication(), CurrentMember())
        ExtCurrentMember.resetCurrentMember()
    }

    @Test
    fun showsTheOwnPhotosOnlyOnTheOwnPage() {
        val app = RuntimeEnvironment.getApplication()
        ExtCurrentMember.save(app, CurrentMember().apply { id = "m1"; token = "t1" })
        // Dropping the cached member right after the save makes m1 the member in effect for this
        // test.
        ExtCurrentMember.resetCurrentMember()
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val album = AlbumLayout(activity)
        activity.setContentView(album)

        // The id m1 matches the saved member, so the album and its list show, and the list's
        // adapter holds one entry per photo: 2 here.
        album.setMember(V2Member().apply { id = "m1"; photos = listOf(Photo().apply { url = "https://img.test/1.jpg" }, Photo().apply { url = "https://img.test/2.jpg" }) })
        val list = album.findViewById<AdapterView<*>>(R.id.list_photos)
        assertEquals(View.VISIBLE, album.visibility)
        assertEquals(View.VISIBLE, list.visibility)
        assertEquals(2, list.adapter.count)

        // The id m2 differs from the saved m1, so the whole album is expected to hide.
        album.setMember(V2Member().apply { id = "m2" })
        assertEquals(View.GONE, album.visibility)
    }
}
