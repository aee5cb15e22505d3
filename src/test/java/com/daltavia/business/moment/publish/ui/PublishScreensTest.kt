/*
 * Opens the moment publishing screens on their own and checks their state. The tests cover the
 * publish button's enabled state, the edit screen closing on a FinishClassEvent sent through
 * EventBusHelper, and the beauty-shape dialog showing the checked shape and its value. Each test
 * builds its activity with Robolectric and reads its views directly.
 */
package com.daltavia.business.moment.publish.ui

import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.SeekBar
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.modules.business.moment.publish.ui.camera.event.FinishClassEvent
import com.daltavia.business.moment.publish.R
import com.daltavia.business.moment.publish.ui.camera.PhotographyEditActivity
import com.daltavia.business.moment.publish.ui.camera.bean.BeautyShapeData
import com.daltavia.business.moment.publish.ui.camera.view.BeautyShapeDialog
import com.daltavia.business.moment.publish.ui.publish.PublishMomentActivity
import lib.common.core.event.bus.EventBusHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The moment publish screens, started as their callers start them. */
@RunWith(RobolectricTestRunner::class)
class PublishScreensTest {

    @Test
    fun publishButtonWaitsForContent() {
        // The page is built with no intent extras, as a bare start gives it.
        val page = Robolectric.buildActivity(PublishMomentActivity::class.java).setup().get()
        val submit = page.findViewById<Button>(R.id.moment_publish_submit_btn)
        // With no text and no picture, the button starts disabled.
        assertFalse(submit.isEnabled)
        page.findViewById<EditText>(R.id.edit_content).setText("hello")
        // The button state is recomputed by this call, and the assert after it depends on that.
        page.notifyPublishButtonState()
        assertTrue(submit.isEnabled)
    }

    @Test
    fun editScreenClosesWhenTheFlowNamesIt() {
        val page = Robolectric.buildActivity(PhotographyEditActivity::class.java).setup().get()
        // The event names screens by simple class name. The page has finished by the time post
        // returns, so handling happens synchronously.
        EventBusHelper.post(FinishClassEvent(listOf("PhotographyEditActivity")))
        assertTrue(page.isFinishing)
    }

    @Test
    fun beautyShapeDialogShowsTheShapeAlreadyCheckedInItsListWithItsValue() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val dialog = BeautyShapeDialog(host, null)
        dialog.show()
        val shapes = arrayListOf(
            BeautyShapeData().apply { id = "Eye Size Warp Degree"; name = "大眼"; type = BeautyShapeData.Type.SHAPE; progress = 20 },
            BeautyShapeData().apply { id = "Face Size Warp Degree"; name = "瘦脸"; type = BeautyShapeData.Type.SHAPE; progress = 40; isChecked = true })
        // Only the second shape is checked, so its progress of 40 should drive the value views.
        dialog.setBeautyShapeDataList(shapes)
        val rows = dialog.findViewById<RecyclerView>(R.id.rv_beauty_shape_list)!!
        // Raw ints used as measure specs carry mode bits of zero, which means UNSPECIFIED with
        // sizes 1080 and 400. After measure and layout, the rows exist as children.
        rows.measure(1080, 400)
        rows.layout(0, 0, 1080, 400)
        assertEquals(View.VISIBLE, rows.getChildAt(1).findViewById<View>(R.id.v_beauty_shape_checked).visibility)
        assertEquals(View.GONE, rows.getChildAt(0).findViewById<View>(R.id.v_beauty_shape_checked).visibility)
        assertEquals(40, dialog.findViewById<SeekBar>(R.id.sb_beauty_shape_value)!!.progress)
        assertEquals("40", dialog.findViewById<TextView>(R.id.tv_beauty_shape_value)!!.text.toString())
    }
}
