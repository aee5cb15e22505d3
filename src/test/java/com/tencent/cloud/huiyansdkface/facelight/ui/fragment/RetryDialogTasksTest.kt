/*
 * Drives a FaceRecordFragment, added without a container view, through ShowRetryDialogTask and
 * TimeoutCountDownTimer, then reads its dialog, presenter state and retry flags. The retry test
 * starts FaceVerifyProcess first, so that quitting has a callback to end the check with.
 */
package com.tencent.cloud.huiyansdkface.facelight.ui.fragment

import android.app.Activity
import android.os.Looper
import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceVerifyResult
import com.tencent.cloud.huiyansdkface.facelight.process.FaceVerifyProcess
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

/** The face check's resource failure: the retry dialog shows once; retry starts the fetch again from state 2,
 *  quit ends the check with the failure's code; the find-face countdown ends in the timeout state 6. */
@RunWith(RobolectricTestRunner::class)
class RetryDialogTasksTest {

    private fun page(): FaceRecordFragment {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val page = FaceRecordFragment()
        @Suppress("DEPRECATION")
        activity.fragmentManager.beginTransaction().add(page, "record").commitNow()
        return page
    }

    @Test
    fun retryFetchesAgainAndQuitEndsWithTheError() {
        val results = mutableListOf<WbFaceVerifyResult>()
        FaceVerifyProcess.getInstance().start("order-2") { results += it }
        val page = page()
        // The fourth argument, "41010", is the code the quit result must carry.
        val task = ShowRetryDialogTask(page, "title", "no resource", "41010", "WBFaceErrorDomainNativeProcess", "extra")
        task.run()
        val dialog = page.mDialog
        assertTrue(dialog.isShowing)
        assertEquals("title", dialog.titleView.text.toString())

        dialog.retryButton.performClick()
        assertFalse(dialog.isShowing)
        // Retry closes the dialog, sets the presenter back to state 2 and counts one fetch in
        // flashFetches.
        assertEquals(2, page.mPresenter.state)
        assertTrue(page.isRetrying)
        assertEquals(1, page.flashFetches)

        task.run()
        // Running the task again shows the same dialog instance again rather than building a
        // second one.
        assertTrue(page.mDialog === dialog && dialog.isShowing)
        dialog.quitButton.performClick()
        assertEquals("41010", results.single().error.code)
        assertTrue(page.activity.isFinishing)
    }

    @Test
    fun findFaceCountdownEndsInTheTimeoutState() {
        val page = page()
        TimeoutCountDownTimer(page, 1000, 500).start()
        // The main looper's clock moves 2 s ahead, beyond the 1000 passed to the timer, so the
        // countdown runs out.
        shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS)
        assertEquals(6, page.mPresenter.state)
    }
}
