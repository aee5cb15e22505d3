/*
 * Shows a camera screen for photographing one side of an ID card, uploads the shot, and hands its
 * path and side back to the caller. onCreate binds the layout, then initSurfaceView reads the
 * "type" extra into a shared field and sets the on-screen prompt, then initListener wires the back
 * button, the shutter and the photo-path callback. When the camera view reports a saved path, the
 * file and the type are posted as one multipart request, and only a successful reply sets
 * RESULT_OK and finishes. Most lifecycle overrides are wrapped in paired tracing and analytics
 * calls that do not change this flow.
 */
package com.daltavia.ui.wallet

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil

import com.obrovan.yueai.R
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
import com.daltavia.interfaces.NoDoubleClickListener
import com.daltavia.model.net.ApiResult

import app.network.api.ApiClient
import com.app.core.common.toast.MessageUtil
import app.common.feature.log.LogManager

import java.io.File

import me.daltavia.databinding.ActivityUploadingCardCameraBinding

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

@NBSInstrumented
class UploadingCardCameraActivity : AppCompatActivity() {
    lateinit var _nbs_trace: NBSTraceUnit
    /**
     * Null until onCreate binds the layout; every access goes through ?. so nothing touches views
     * before that.
     */
    private var mBinding: ActivityUploadingCardCameraBinding? = null
    /**
     * Set once by initSurfaceView and read later both in the upload body and in the result intent,
     * so it must be filled before any photo can be taken; onCreate's call order guarantees this.
     */
    private var type: String? = null

    init {
        AppMethodBeat.i(300948)
        AsmActivityHelper.recordAtConstructor(this)
        AppMethodBeat.o(300948)
    }

    private fun initListener() {
        AppMethodBeat.i(300951)
        mBinding?.ivBack?.setOnClickListener { view ->
            NBSActionInstrumentation.onClickEventEnter(view)
            AppMethodBeat.i(300943)
            finish()
            AppMethodBeat.o(300943)
            NBSActionInstrumentation.onClickEventExit()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
        // A shutter tap only asks the camera view to shoot; the upload starts later, when the view
        // reports the saved file through the path listener below.
        mBinding?.button?.setOnClickListener(object : NoDoubleClickListener(1000) {
            override fun onNoDoubleClick(v: View?) {
                AppMethodBeat.i(300944)
                mBinding?.cameraSurfaceView?.takePicture()
                AppMethodBeat.o(300944)
            }
        })
        // The callback value is the local path of the saved photo; it is captured by the request
        // callbacks and returned to the caller as the "path" extra.
        mBinding?.cameraSurfaceView?.setOnPathChangedListener {
            AppMethodBeat.i(300947)
            LogManager.getLogger().e("UploadingCardCameraActivity", "-----拍摄的照片路径：${it}")
            val file = File(it)
            // The file's bytes are sent as the part named "image", labelled with the file's own
            // name.
            val requestFile =
                RequestBody.create(MediaType.parse("multipart/form-data"), file)
            val part =
                MultipartBody.Part.createFormData("image", file.name, requestFile)
            // The card side read from the intent is sent with the image; if no "type" extra was
            // given this body is empty.
            val typeBody = RequestBody.create(MediaType.parse("text/plain"), type.orEmpty())
            // Shown before the request is queued; both the failure branch and the response branch
            // hide it again.
            mBinding?.loading?.show()
            // enqueue runs the call asynchronously; on Android, Retrofit delivers these callbacks
            // on the main thread, so they may touch the views directly.
            ApiClient.getService().uploadIdCard(typeBody, part)
                .enqueue(object : Callback<ApiResult> {
                    // Network failure hides the loading view and shows a message; the user stays
                    // on the camera screen and may shoot again.
                    override fun onFailure(call: Call<ApiResult>, t: Throwable) {
                        AppMethodBeat.i(300945)
                        mBinding?.loading?.hide()
                        MessageUtil.showToast("上传失败，请检查网络后重试")
                        AppMethodBeat.o(300945)
                    }

                    override fun onResponse(
                        call: Call<ApiResult>,
                        response: Response<ApiResult>
                    ) {
                        AppMethodBeat.i(300946)
                        mBinding?.loading?.hide()
                        // Three outcomes: HTTP 200 with body code 0 returns the result; HTTP 200
                        // with code 3 or no body shows the server's error text and keeps the
                        // screen open; HTTP 500 goes to ApiClient's shared error handler.
                        if (response.isSuccessful) {
                            val body = response.body()
                            if (body == null || body.code != 0) {
                                val result = response.body()
                                MessageUtil.showToast(result?.error)
                            } else {
                                // The caller gets the local file path rather than anything from
                                // the server, plus the same type it passed in.
                                setResult( Activity.RESULT_OK, Intent().putExtra("path", it).putExtra("type", type) )
                                finish()
                            }
                        } else {
                            ApiClient.handleErrorResponse(
                                this@UploadingCardCameraActivity, response
                            )
                        }
                        AppMethodBeat.o(300946)
                    }

                })
            AppMethodBeat.o(300947)
        }
        AppMethodBeat.o(300951)
    }

    private fun initSurfaceView() {
        AppMethodBeat.i(300952)
        // The extra may be absent, which leaves type null.
        type = intent?.getStringExtra("type")
        // Only the exact string "id-card-front" selects the first prompt; any other value, null
        // included, falls to the else branch.
        when(type) {
            "id-card-front" -> {
                mBinding?.rectOnCamera?.setText("请拍摄身份证人像面")
            }
            else -> {
                mBinding?.rectOnCamera?.setText("请拍摄身份证国徽面")
            }
        }
        AppMethodBeat.o(300952)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        NBSTraceEngine.startTracing(UploadingCardCameraActivity::class.java.name)
        AppMethodBeat.i(300953)
        super.onCreate(savedInstanceState)
        // Must come before initSurfaceView and initListener, which both work through mBinding.
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_uploading_card_camera)
        initSurfaceView()
        initListener()
        AsmActivityHelper.recordAtOnCreate(this)
        AppMethodBeat.o(300953)
        NBSAppInstrumentation.activityCreateEndIns()
    }


    /**
     * Each touch event is reported to the gesture instrumentation first and then dispatched
     * normally; the return value is the framework's own.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        NBSGestureInstrument.dispatchTouchEvent(ev)
        return super.dispatchTouchEvent(ev)
    }

    override fun onDestroy() {
        AppMethodBeat.i(300954)
        super.onDestroy()
        AsmActivityHelper.recordAtOnDestroy(this)
        AppMethodBeat.o(300954)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return super.onKeyDown(keyCode, event)
    }

    override fun onPause() {
        AppMethodBeat.i(300955)
        super.onPause()
        AsmActivityHelper.recordAtOnPause(this)
        AppMethodBeat.o(300955)
    }

    override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(UploadingCardCameraActivity::class.java.name)
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(UploadingCardCameraActivity::class.java.name)
        AppMethodBeat.i(300956)
        super.onResume()
        AsmActivityHelper.recordAtOnResume(this)
        AppMethodBeat.o(300956)
        NBSAppInstrumentation.activityResumeEndIns()
    }

    override fun onStart() {
        NBSApplicationStateMonitor.getInstance()
            .activityStarted(UploadingCardCameraActivity::class.java.name)
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    override fun onStop() {
        NBSApplicationStateMonitor.getInstance()
            .activityStopped(UploadingCardCameraActivity::class.java.name)
        super.onStop()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        AppMethodBeat.at(this, hasFocus)
    }
}
