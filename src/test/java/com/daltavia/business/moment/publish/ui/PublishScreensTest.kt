package com.daltavia.business.moment.publish.ui

import android.widget.Button
import android.widget.EditText
import app.modules.business.moment.publish.ui.camera.event.FinishClassEvent
import com.daltavia.business.moment.publish.R
import com.daltavia.business.moment.publish.ui.camera.PhotographyEditActivity
import com.daltavia.business.moment.publish.ui.publish.PublishMomentActivity
import lib.common.core.event.bus.EventBusHelper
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
        val page = Robolectric.buildActivity(PublishMomentActivity::class.java).setup().get()
        val submit = page.findViewById<Button>(R.id.moment_publish_submit_btn)
        assertFalse(submit.isEnabled)
        page.findViewById<EditText>(R.id.edit_content).setText("hello")
        page.notifyPublishButtonState()
        assertTrue(submit.isEnabled)
    }

    @Test
    fun editScreenClosesWhenTheFlowNamesIt() {
        val page = Robolectric.buildActivity(PhotographyEditActivity::class.java).setup().get()
        EventBusHelper.post(FinishClassEvent(listOf("PhotographyEditActivity")))
        assertTrue(page.isFinishing)
    }
}
