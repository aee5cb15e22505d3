/*
 * Binds the same medal, with only icon_url set, to one ImageView twice. With the default style the
 * icon shows, and with isWallet true it hides.
 */
package com.daltavia.ui.abtest.medal

import android.app.Activity
import android.view.View
import android.widget.ImageView
import com.daltavia.ui.abtest.medal.bean.MedalBean
import com.daltavia.ui.abtest.medal.util.MedalUtil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** A medal icon shows for the style whose picture the medal has, and hides otherwise. */
@RunWith(RobolectricTestRunner::class)
class MedalUtilTest {

    @Test
    fun iconShowsOnlyWithThePictureOfItsStyle() {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        val icon = ImageView(host)
        // The file URL points nowhere; only the icon's visibility is checked, not whether an image
        // loads.
        val medal = MedalBean().apply { icon_url = "file:///none/medal.png" }
        MedalUtil.bindMedalIcon(host, medal, icon, 18, null)
        assertEquals(View.VISIBLE, icon.visibility)
        MedalUtil.bindMedalIcon(host, medal, icon, 18, null, isWallet = true)
        assertEquals(View.GONE, icon.visibility)
    }
}
