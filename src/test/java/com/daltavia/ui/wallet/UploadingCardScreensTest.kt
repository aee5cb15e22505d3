package com.daltavia.ui.wallet

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.daltavia.ui.base.view.CustomTextHintDialog
import com.daltavia.ui.wallet.fragment.MatchMakerVideoFragment
import me.daltavia.R
import me.daltavia.start.Screens.open
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import java.io.File

/** The wallet's identity-card pages: the card upload page, its camera, and the video a withdrawal asks to watch. */
@RunWith(RobolectricTestRunner::class)
class UploadingCardScreensTest {

    /** Submit stays locked until both sides came back from the camera; each side then hides its placeholder. */
    @Test
    fun cardPageUnlocksSubmitOnceBothSidesAreShot() {
        val page = open(UploadingCardActivity::class.java) { putExtra("name_title", "Ann") }
        val submit = page.findViewById<View>(R.id.tv_submit)

        val photo = File.createTempFile("card", ".jpg")
        page.onActivityResult(3, Activity.RESULT_OK, Intent().putExtra("type", UploadingCardActivity.getIdCardBack()).putExtra("path", photo.path))
        assertEquals(View.GONE, page.findViewById<View>(R.id.ll_national_emblem).visibility)
        assertFalse(submit.isEnabled)

        page.onActivityResult(3, Activity.RESULT_OK, Intent().putExtra("path", photo.path))
        assertEquals(View.GONE, page.findViewById<View>(R.id.ll_id_card).visibility)
        assertTrue(submit.isEnabled)
    }

    /** Tapping a side offers camera or album in the upload dialog; the camera page opens for a side and its back arrow leaves. */
    @Test
    fun cardSideOpensTheChoiceAndTheCameraPageLeavesOnBack() {
        val page = open(UploadingCardActivity::class.java)
        page.findViewById<View>(R.id.rl_id_card).performClick()
        page.supportFragmentManager.executePendingTransactions()
        assertTrue(page.supportFragmentManager.findFragmentByTag("UploadingCardDialog") is UploadingCardDialog)

        val camera = open(UploadingCardCameraActivity::class.java) { putExtra("type", UploadingCardActivity.getIdCardFront()) }
        camera.findViewById<View>(R.id.iv_back).performClick()
        assertTrue(camera.isFinishing)
    }

    /** Leaving the video before it was watched to the end asks first, in the warning dialog. */
    @Test
    fun unwatchedVideoWarnsBeforeLeaving() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = MatchMakerVideoFragment().apply {
            arguments = Bundle().apply { putString("url", "https://video.example/v.mp4"); putInt("target_id", 7) }
        }
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        fragment.requireView().findViewById<View>(R.id.iv_back).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog is CustomTextHintDialog && dialog.isShowing)
        assertFalse(host.isFinishing)
    }
}
