/*
 * Shows ShareFriendsDialog with a listener that records the response it receives. The offer is set
 * after show(), and the looper is idled before the image is tapped.
 */
package me.daltavia.start

import android.app.Activity
import android.view.View
import com.daltavia.ui.share.ShareFriendsDialog
import com.daltavia.ui.share.bean.ShareFriendsResponse
import me.daltavia.R
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** The invite-friends picture: tapping it hands on the offer it shows and closes. */
@RunWith(RobolectricTestRunner::class)
class ShareFriendsDialogTest {

    @Test
    fun tappingThePictureHandsOnTheOfferAndCloses() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        var tapped: ShareFriendsResponse? = null
        val dialog = ShareFriendsDialog(host, object : ShareFriendsDialog.ContentClickListener {
            override fun onContentClick(response: ShareFriendsResponse?) { tapped = response }
        })
        dialog.show()
        val offer = ShareFriendsResponse().apply { dialog_image = "https://img.test/invite.png" }
        // The offer is set after the dialog is already showing, so the test checks that the data
        // given later is what the tap hands on.
        dialog.setData(offer)
        ShadowLooper.idleMainLooper()

        dialog.findViewById<View>(R.id.contentImage).performClick()
        // assertSame shows that the listener receives the very object passed to setData.
        assertSame(offer, tapped)
        assertFalse(dialog.isShowing)
    }
}
