/*
 * Hosts an empty Fragment in a FragmentActivity, derives an output path from a source path, and
 * calls cropPhoto with request code 7. The intent recorded by the activity is then checked for the
 * crop activity, the output URI path, the maximum width, the aspect ratio and the compression
 * format.
 */
package com.luck.picture.lib

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.yalantis.ucrop.UCrop
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Cropping a photo from a fragment: the crop screen opens for the fragment's request code, square, capped at
 *  600 by 800 and writing JPEG to the given output path. */
@RunWith(RobolectricTestRunner::class)
class MediaSelectUtilTest {

    @Test
    fun cropPhotoOpensASquareJpegCropForTheFragment() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = Fragment()
        // commitNow attaches the fragment at once, so it already has a host activity when
        // cropPhoto starts the crop screen for it.
        activity.supportFragmentManager.beginTransaction().add(fragment, "crop").commitNow()
        val output = MediaSelectUtil.generateCroppedPathForPhoto(activity, "/sdcard/a/img.png")

        MediaSelectUtil.cropPhoto(activity, fragment, "/sdcard/a/img.png", output, 7)

        // A fragment starts activities for a result through its host activity, so the activity's
        // shadow is where the started intent is recorded.
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals("com.yalantis.ucrop.UCropActivity", started.intent.component!!.className)
        assertEquals(output, started.intent.getParcelableExtra<android.net.Uri>(UCrop.EXTRA_OUTPUT_URI)!!.path)
        assertEquals(600, started.intent.getIntExtra(UCrop.EXTRA_MAX_SIZE_X, 0))
        assertEquals(1f, started.intent.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_X, 0f))
        assertEquals("JPEG", started.intent.getStringExtra(UCrop.Options.EXTRA_COMPRESSION_FORMAT_NAME))
    }
}
