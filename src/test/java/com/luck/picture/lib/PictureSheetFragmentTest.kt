/*
 * Shows the album sheet on a MomentPreviewActivity and idles the main looper so the fragment
 * transactions commit, then checks the selector fragment in the sheet's container. A second test
 * recreates the activity while the sheet is up and checks that no fragment tagged album remains.
 */
package com.luck.picture.lib

import android.os.Bundle
import android.os.Looper
import com.daltavia.business.moment.ui.activity.MomentPreviewActivity
import com.daltavia.core.uikit.selector.R
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The album bottom sheet shows the selector grid inside its sheet. */
@RunWith(RobolectricTestRunner::class)
class PictureSheetFragmentTest {

    @Test
    fun sheetHostsTheSelectorFragment() {
        val host = Robolectric.buildActivity(MomentPreviewActivity::class.java).setup().get()
        val sheet = PictureSheetFragment(host, null)
        // The top offset reaches the sheet through its arguments, which must be set before show.
        sheet.arguments = Bundle().apply { putInt("top_offset_height", 100) }
        sheet.show(host.supportFragmentManager, "album")
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(sheet.isAdded)
        assertTrue(sheet.childFragmentManager.findFragmentById(R.id.fl_sheet) is PictureSelectorFragment)
    }

    @Test
    fun theSheetShownWhileThePageIsRecreatedClosesWithoutACrash() {
        val controller = Robolectric.buildActivity(MomentPreviewActivity::class.java).setup()
        PictureSheetFragment(controller.get(), null).show(controller.get().supportFragmentManager, "album")
        shadowOf(Looper.getMainLooper()).idle()

        // recreate destroys and rebuilds the activity. The sheet, constructed with the old
        // activity, is not found under its tag in the new page.
        val page = controller.recreate().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(page.supportFragmentManager.findFragmentByTag("album"))
    }
}
