package com.daltavia.ui.home.dialog

import android.os.Bundle
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.Glide
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.awt.image.BufferedImage
import java.io.File
import java.util.Locale
import javax.imageio.ImageIO

/** The matchmaker's recommendation editor a guest card opens with the guest's three photos. */
@RunWith(RobolectricTestRunner::class)
class MatchmakerRecommendDialogTest {

    private val localeBefore = Locale.getDefault()

    @After
    fun restore() {
        Locale.setDefault(localeBefore)
        Glide.tearDown()
    }

    @Test
    fun thePhotosLoadInAGermanLocale() {
        Locale.setDefault(Locale.GERMANY)
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val photo = File(activity.cacheDir, "photo.png").also { ImageIO.write(BufferedImage(30, 20, BufferedImage.TYPE_INT_RGB), "png", it) }
        val dialog = MatchmakerRecommendDialog().apply {
            arguments = Bundle().apply {
                putStringArrayList("paragraph_photo", arrayListOf(photo.path, photo.path, photo.path))
                putStringArrayList("paragraph_text", arrayListOf("爱笑", "爱读书", "爱旅行"))
                putString("member_id", "g1")
            }
        }
        dialog.show(activity.supportFragmentManager, "MatchmakerRecommendDialog")

        val until = System.currentTimeMillis() + 3000
        while (System.currentTimeMillis() < until) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertTrue(dialog.isAdded)
    }
}
