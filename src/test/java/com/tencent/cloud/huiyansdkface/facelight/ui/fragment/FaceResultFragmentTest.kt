/*
 * Opens FaceResultFragment inside FaceVerifyActivity with a given argument bundle and records what
 * FaceVerifyProcess hands back to the app. open starts the process, with an order number and a
 * collecting callback, before the activity exists. It then commits the page synchronously so that
 * its view can be read at once. Each test clicks one button and checks the result delivered.
 */
package com.tencent.cloud.huiyansdkface.facelight.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.tencent.cloud.huiyansdkface.R
import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceVerifyResult
import com.tencent.cloud.huiyansdkface.facelight.process.FaceVerifyProcess
import com.tencent.cloud.huiyansdkface.facelight.ui.FaceVerifyActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The face check's result page: a network failure shows its reason and a retry, exit hands the failure to the
 *  app; a passed check hands over success from the complete button. */
@RunWith(RobolectricTestRunner::class)
class FaceResultFragmentTest {

    private fun open(args: Bundle, results: MutableList<WbFaceVerifyResult>): Pair<FaceVerifyActivity, View> {
        // The order number given here is the one the failure result must carry.
        FaceVerifyProcess.getInstance().start("order-1") { results += it }
        val activity = Robolectric.buildActivity(FaceVerifyActivity::class.java).setup().get()
        val page = FaceResultFragment().apply { arguments = args }
        @Suppress("DEPRECATION")
        activity.fragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        return activity to page.view!!
    }

    @Test
    fun networkFailureShowsItsReasonAndExitReportsIt() {
        val results = mutableListOf<WbFaceVerifyResult>()
        val (activity, view) = open(Bundle().apply {
            putString("faceCode", "51100"); putString("faceMsg", "timeout"); putString("isRetry", "1")
        }, results)

        // With code "51100", the reason shown is the generic request-failure string, not the
        // "timeout" passed as faceMsg.
        assertEquals(activity.getString(R.string.wbcf_request_fail), view.findViewById<TextView>(R.id.reason).text.toString())
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.retry_button).visibility)
        view.findViewById<View>(R.id.exit_button).performClick()

        // One click on exit yields exactly one result, and it also finishes the activity.
        assertEquals(1, results.size)
        assertEquals("WBFaceErrorDomainCompareNetwork", results[0].error.domain)
        assertEquals("order-1", results[0].orderNo)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun passedCheckHandsOverSuccess() {
        val results = mutableListOf<WbFaceVerifyResult>()
        val (_, view) = open(Bundle().apply {
            putBoolean("FACE_UPLOAD_VERIFY_SUCCESS", true); putString("isRetry", "1")
        }, results)

        view.findViewById<View>(R.id.complete_button).performClick()
        assertTrue(results.single().isSuccess)
    }
}
