/*
 * Shows a live camera preview, saves a photo as a PNG named by timestamp under the "avatars"
 * storage directory, and returns its path to the caller. onCreate inflates the binding, then calls
 * initView. initView wires the buttons and only afterwards creates the camera controller and
 * starts the preview. A successful capture is handled on the main thread: it stores the path in
 * mFilePath and swaps the shutter button for the confirm group. Confirm returns RESULT_OK with the
 * path in the "path" extra, and back returns RESULT_CANCELED. The remaining lifecycle overrides
 * only add monitoring calls around the superclass behaviour.
 */
package com.daltavia.ui.me.avatar

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowInsetsControllerCompat

import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.apm.core.tools.monitor.jobs.activity.AsmActivityHelper

import common.modules.base.utils.thread.MainThreadHelper
import platform.shared.core.media.camera.CameraFactory
import platform.shared.core.media.camera.controller.CameraController
import app.core.base.image.loader.ImageLoader
import modules.shared.core.media.camera.config.CameraConfig
import lib.shared.core.media.filter.render.processor.BasicProcessor
import app.util.StorageDirs

import java.io.File

import me.daltavia.databinding.ActivityFaceBeautyBinding

@NBSInstrumented
class BeautyCameraActivity : AppCompatActivity() {

    init {
        AppMethodBeat.i(290727)
        AsmActivityHelper.recordAtConstructor(this)
        AppMethodBeat.o(290727)
    }

    private var _binding: ActivityFaceBeautyBinding? = null
    /**
     * This getter throws if it is read before onCreate assigns _binding. Nothing here sets
     * _binding back to null.
     */
    private val binding
        get() = _binding!!

    private val TAG = BeautyCameraActivity::class.java.simpleName

    private var mCamera: CameraController? = null
    /**
     * This is the path of the last successful capture. The confirm button reads whatever is stored
     * here when clicked, and it stays empty until a capture succeeds.
     */
    private var mFilePath = ""

    private fun initView() {

        with(binding) {
            backBtn.setOnClickListener {
                setResult(RESULT_CANCELED)
                finish()
            }
            takePhotoBtn.setOnClickListener {

                val dir = StorageDirs.getDirectory("avatars")
                // Each press builds a new name from the current millisecond time, so repeated
                // captures do not overwrite each other unless two fall in the same millisecond.
                val filePath = File(dir, "${System.currentTimeMillis()}.png").absolutePath
                // mCamera is assigned later in initView, so a press before that does nothing. A
                // failed capture leaves the UI unchanged, and width and height are ignored.
                mCamera?.takePicture(filePath) { success, width, height ->
                    if (success) {
                        // The path and the view changes are posted together to the main thread,
                        // whichever thread runs the callback.
                        MainThreadHelper.post {
                            mFilePath = filePath
                            toggleConfirmLayout(true)
                        }
                    }
                }
            }
            confirmBtn.setOnClickListener {
                setResult(RESULT_OK, Intent().apply {
                    putExtra("path", mFilePath)
                })
                finish()
            }
            cancelBtn.setOnClickListener {
                // Cancel only hides the confirm group. The captured file stays on disk, and
                // mFilePath keeps its value until the next successful capture.
                toggleConfirmLayout(false)
            }
        }

        // The controller is created after the listeners are attached and before the preview
        // starts. If it were null, the ?. call below would skip startPreview.
        mCamera = CameraFactory.create(this, this, BasicProcessor(), CameraConfig.defaultConfig())

        mCamera?.startPreview(binding.previewTextureview)

    }

    private fun toggleConfirmLayout(show: Boolean) {
        if (show) {
            // The image is loaded from mFilePath, so the path must be set before this call, as the
            // capture callback does.
            ImageLoader.load(binding.cameraPhotoIv, mFilePath)
            binding.confirmGroup.visibility = View.VISIBLE
            binding.takePhotoBtn.visibility = View.GONE
        } else {
            binding.confirmGroup.visibility = View.GONE
            binding.takePhotoBtn.visibility = View.VISIBLE
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        NBSTraceEngine.startTracing(BeautyCameraActivity::class.java.name);
        AppMethodBeat.i(290733)
        // Insets behaviour is set before super.onCreate. Hidden system bars reappear on swipe, and
        // light status bar appearance is turned off.
        window.let { w ->
            val insetsCtrl = WindowInsetsControllerCompat(w, w.decorView)
            insetsCtrl.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_BARS_BY_SWIPE
            insetsCtrl.isAppearanceLightStatusBars = false
        }

        super.onCreate(savedInstanceState)

        // This must come before initView, which reads binding through the non-null getter.
        _binding = ActivityFaceBeautyBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)

        initView()
        AsmActivityHelper.recordAtOnCreate(this)
        AppMethodBeat.o(290733)
        NBSAppInstrumentation.activityCreateEndIns()
    }
    @Override
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        NBSGestureInstrument.dispatchTouchEvent(event)
        return super.dispatchTouchEvent(event)
    }

    override fun onDestroy() {
        AppMethodBeat.i(290734)
        super.onDestroy()

        AsmActivityHelper.recordAtOnDestroy(this)
        AppMethodBeat.o(290734)
    }


    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return super.onKeyDown(keyCode, event)
    }

    override fun onPause() {
        AppMethodBeat.i(290735)
        super.onPause()
        AsmActivityHelper.recordAtOnPause(this)
        AppMethodBeat.o(290735)
    }


    override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(BeautyCameraActivity::class.java.name);
        super.onRestart()

        NBSAppInstrumentation.activityRestartEndIns()
    }

    override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(BeautyCameraActivity::class.java.name);
        AppMethodBeat.i(290736)
        super.onResume()
        AsmActivityHelper.recordAtOnResume(this)
        AppMethodBeat.o(290736)

        NBSAppInstrumentation.activityResumeEndIns()
    }

    override fun onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(BeautyCameraActivity::class.java.name);
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    override fun onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(BeautyCameraActivity::class.java.name);
        super.onStop()
    }
    @Override
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        AppMethodBeat.at(this, hasFocus)
    }
}
