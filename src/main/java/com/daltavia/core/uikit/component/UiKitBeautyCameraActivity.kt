/*
 * Runs a camera screen that previews, takes one photo into the avatars directory and returns that
 * photo's path to the caller. onCreate inflates the view binding and then calls initView, which
 * wires the buttons and starts the camera preview. The shutter button saves a PNG, and only on
 * success does it store the path and swap the shutter for a confirm group that shows the photo.
 * Confirm finishes with RESULT_OK and the path in the "path" extra, cancel goes back to the
 * shutter, and back finishes with RESULT_CANCELED.
 */
package com.daltavia.core.uikit.component

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowInsetsControllerCompat

import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.apm.core.tools.monitor.jobs.activity.AsmActivityHelper
import com.daltavia.core.uikit.databinding.UikitActivityFaceBeautyBinding

import common.modules.base.utils.thread.MainThreadHelper
import platform.shared.core.media.camera.CameraFactory
import platform.shared.core.media.camera.controller.CameraController
import app.core.base.image.loader.ImageLoader
import modules.shared.core.media.camera.config.CameraConfig
import app.util.StorageDirs

import java.io.File

@NBSInstrumented
class UiKitBeautyCameraActivity : AppCompatActivity() {

    init {
        AppMethodBeat.i(258956)
    }

    @JvmField
    var _nbs_trace: NBSTraceUnit? = null

    private val TAG: String = UiKitBeautyCameraActivity::class.java.simpleName
    private var _binding: UikitActivityFaceBeautyBinding? = null
    /**
     * Throws if read before onCreate assigns _binding, so initView and toggleConfirmLayout must
     * only run after inflation.
     */
    private val binding get() = _binding!!

    /**
     * Stays null until initView runs, and each use goes through a null-safe call, so a missing
     * controller makes the shutter do nothing.
     */
    private var mCamera: CameraController? = null
    /**
     * Starts empty and changes only after a successful capture, so it always holds the most recent
     * photo that was written, even after cancel.
     */
    private var mFilePath: String = ""

    init {
        AsmActivityHelper.recordAtConstructor(this)
        AppMethodBeat.o(258956)
    }

    /**
     * Attaches all four click listeners before the camera is created, then starts the preview on
     * the binding's texture view.
     */
    private fun initView() {
        AppMethodBeat.i(258961)
        binding.backBtn.setOnClickListener { view ->
            NBSActionInstrumentation.onClickEventEnter(view)
            AppMethodBeat.i(258948)
            // Cancelled result carries no intent, so the caller gets no path.
            setResult(Activity.RESULT_CANCELED)
            finish()
            AppMethodBeat.o(258948)
            NBSActionInstrumentation.onClickEventExit()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
        binding.takePhotoBtn.setOnClickListener { view ->
            NBSActionInstrumentation.onClickEventEnter(view)
            AppMethodBeat.i(258953)
            // Each tap builds a new name from the current millisecond count, for example 12345.png
            // inside the avatars directory, so one shot never overwrites another.
            val filePath = File(StorageDirs.getDirectory("avatars"), "${System.currentTimeMillis()}.png").absolutePath
            mCamera?.let {
                it.takePicture(filePath) { success: Boolean, width: Int, height: Int ->
                    AppMethodBeat.i(258952)
                    // On failure nothing changes: the shutter stays visible and mFilePath keeps
                    // its previous value.
                    if (success) {
                        // The path write and the view changes are queued through MainThreadHelper
                        // with zero delay, not run directly inside the camera callback.
                        MainThreadHelper.postDelayed(0L, {
                            AppMethodBeat.i(258950)
                            // Stored only once this capture succeeds, so the preview and the result
                            // intent read the path of the shot that was written.
                            this@UiKitBeautyCameraActivity.mFilePath = filePath
                            this@UiKitBeautyCameraActivity.toggleConfirmLayout(true)
                            AppMethodBeat.o(258950)
                        })
                    }
                    AppMethodBeat.o(258952)
                }
            }
            AppMethodBeat.o(258953)
            NBSActionInstrumentation.onClickEventExit()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
        binding.confirmBtn.setOnClickListener { view ->
            NBSActionInstrumentation.onClickEventEnter(view)
            AppMethodBeat.i(258954)
            // The "path" key is the only data the caller receives.
            setResult(Activity.RESULT_OK, Intent().apply {
                putExtra("path", mFilePath)
            })
            finish()
            AppMethodBeat.o(258954)
            NBSActionInstrumentation.onClickEventExit()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
        binding.cancelBtn.setOnClickListener { view ->
            NBSActionInstrumentation.onClickEventEnter(view)
            AppMethodBeat.i(258955)
            // Hides the confirm group but keeps the file and mFilePath, so a later confirm without
            // a new shot would return this same path.
            toggleConfirmLayout(false)
            AppMethodBeat.o(258955)
            NBSActionInstrumentation.onClickEventExit()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
        mCamera = CameraFactory.create(this, this, CameraConfig.defaultConfig())
        mCamera?.startPreview(binding.previewTextureview)
        AppMethodBeat.o(258961)
    }

    /**
     * Switches between the two states: true loads mFilePath into the preview image, shows the
     * confirm group and hides the shutter, and false reverses only the visibility.
     */
    private fun toggleConfirmLayout(show: Boolean) {
        AppMethodBeat.i(258966)
        if (show) {
            ImageLoader.load(binding.cameraPhotoIv, mFilePath)
            binding.confirmGroup.visibility = View.VISIBLE
            binding.takePhotoBtn.visibility = View.GONE
        } else {
            binding.confirmGroup.visibility = View.GONE
            binding.takePhotoBtn.visibility = View.VISIBLE
        }
        AppMethodBeat.o(258966)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        AppMethodBeat.at(this, hasFocus)
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        NBSTraceEngine.startTracing(UiKitBeautyCameraActivity::class.java.name)
        AppMethodBeat.i(258962)
        // Configured before super.onCreate: system bars that are hidden reappear on a swipe.
        WindowInsetsControllerCompat(window, window.decorView).apply {
            systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_BARS_BY_SWIPE
            val isDisplayInDarkMode = false
            // Always false, so the status bar is never set to the light appearance.
            isAppearanceLightStatusBars = isDisplayInDarkMode
        }
        super.onCreate(savedInstanceState)
        _binding = UikitActivityFaceBeautyBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)
        // Must follow setContentView, because initView reads binding and starts the preview on a
        // view that must already exist.
        initView()
        AsmActivityHelper.recordAtOnCreate(this)
        AppMethodBeat.o(258962)
        NBSAppInstrumentation.activityCreateEndIns()
    }

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        NBSGestureInstrument.dispatchTouchEvent(event)
        return super.dispatchTouchEvent(event)
    }

    public override fun onDestroy() {
        AppMethodBeat.i(258963)
        super.onDestroy()
        AsmActivityHelper.recordAtOnDestroy(this)
        AppMethodBeat.o(258963)
    }

    /**
     * Passes every key straight to the default handling, so back still runs the framework's normal
     * back behaviour.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        return super.onKeyDown(keyCode, event)
    }

    public override fun onPause() {
        AppMethodBeat.i(258964)
        super.onPause()
        AsmActivityHelper.recordAtOnPause(this)
        AppMethodBeat.o(258964)
    }

    public override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(UiKitBeautyCameraActivity::class.java.name)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    public override fun onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(UiKitBeautyCameraActivity::class.java.name)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    public override fun onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(UiKitBeautyCameraActivity::class.java.name)
        super.onStop()
    }

    public override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(UiKitBeautyCameraActivity::class.java.name)
        AppMethodBeat.i(258965)
        super.onResume()
        AsmActivityHelper.recordAtOnResume(this)
        AppMethodBeat.o(258965)
        NBSAppInstrumentation.activityResumeEndIns()
    }
}
