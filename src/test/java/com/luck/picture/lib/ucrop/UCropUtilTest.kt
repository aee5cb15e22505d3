package com.luck.picture.lib.ucrop

import android.app.Activity
import android.net.Uri
import com.yalantis.ucrop.UCrop
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The square crop: one path opens the library's crop screen writing a capped result of the same image type
 *  into the cache; a list of paths opens the multiple-crop screen. */
@RunWith(RobolectricTestRunner::class)
class UCropUtilTest {

    @Test
    fun onePathOpensTheCropScreenAndAListTheMultipleOne() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

        UCropUtil.crop("/sdcard/DCIM/photo.jpg", activity)
        val single = shadowOf(activity).nextStartedActivityForResult
        assertEquals("com.yalantis.ucrop.UCropActivity", single.intent.component!!.className)
        assertEquals(UCrop.REQUEST_CROP, single.requestCode)
        val output = single.intent.getParcelableExtra<Uri>(UCrop.EXTRA_OUTPUT_URI)!!.path!!
        assertTrue(output.startsWith(UCropUtil.getDiskCacheDir(activity)) && output.endsWith(".jpg"))
        assertEquals(1024, single.intent.getIntExtra(UCrop.EXTRA_MAX_SIZE_X, 0))

        UCropUtil.crop(activity, arrayListOf("/sdcard/DCIM/a.png", "/sdcard/DCIM/b.png"))
        val multiple = shadowOf(activity).nextStartedActivityForResult
        assertEquals("com.yalantis.ucrop.PictureMultiCuttingActivity", multiple.intent.component!!.className)
    }
}
