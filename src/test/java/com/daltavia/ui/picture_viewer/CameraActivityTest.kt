/*
 * Robolectric tests that open the camera activity with the features extra set to video and
 * external storage mounted, then tap the first child of its JCameraView. With audio, camera and
 * both storage permissions granted, the tap finishes the activity with RESULT_CANCELED; without
 * them, the activity stays open.
 */
package com.daltavia.ui.picture_viewer

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Environment
import org.robolectric.RuntimeEnvironment
import com.cjt2325.cameralibrary.JCameraView
import me.daltavia.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment

/** The camera screen (the camera library is a stand-in): its back button works once camera, sound and storage are granted. */
@RunWith(RobolectricTestRunner::class)
class CameraActivityTest {

    private fun open(): CameraActivity {
        // Set before the activity is built, so whatever the activity reads about storage during
        // creation already reports it as mounted.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        return Robolectric.buildActivity(CameraActivity::class.java, Intent().putExtra("features", "video")).setup().get()
    }

    @Test
    fun grantedCameraClosesWithoutAResultFromItsBackButton() {
        // Granted on the application shadow before open, so any permission check made during setup
        // already passes.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
        val activity = open()
        // The back button is taken as the view's first child, so this depends on the child order
        // inside JCameraView.
        activity.findViewById<JCameraView>(R.id.jcameraview).getChildAt(0).performClick()
        assertTrue(activity.isFinishing)
        // RESULT_CANCELED is also the code when no result was set, so this shows the back tap
        // returns no result.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).resultCode)
    }

    @Test
    fun withoutTheCameraPermissionTheCameraIsNotSetUp() {
        val activity = open()
        activity.findViewById<JCameraView>(R.id.jcameraview).getChildAt(0).performClick()
        assertFalse(activity.isFinishing)
    }
}
