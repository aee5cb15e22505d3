/*
 * Shows one certificate image in a zoomable photo view under a title bar, and any click on the
 * title bar closes the screen. onCreate inflates the layout, then setView starts an asynchronous
 * image load and setListener wires the title bar; the bitmap reaches the view later through a
 * callback. The lifecycle overrides pass through to the framework and wrap each call in tracing
 * and analytics hooks. The AppMethodBeat i/o calls share one id per method, so each entry has a
 * matching exit.
 */
package com.daltavia.ui.me

import android.graphics.Bitmap
import android.os.Bundle
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import app.common.base.config.AppConfig
import lib.shared.common.image.loader.BitmapCallback
import app.core.base.image.loader.ImageLoader
import com.bm.library.PhotoView
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.apm.core.tools.monitor.jobs.activity.AsmActivityHelper
import com.daltavia.view.common.TitleBar2
import me.daltavia.R

/**
 * @title: 平台资质
 */
@NBSInstrumented
class QualificationsActivity : AppCompatActivity() {
    @JvmField
    var _nbs_trace: NBSTraceUnit? = null

    /**
     * Initializers and init blocks run in declaration order, so this entry hook, the URL choice
     * below and the second init block form one bracketed constructor span.
     */
    init {
        AppMethodBeat.i(290274)
    }

    /**
     * Chosen once per instance: the alternate-app flag picks one of the two certificate images,
     * and the value never changes afterwards.
     */
    private val mImageUrl =
        if (AppConfig.isAlternateApp()) "https://images.example/uploads/tuiguang/image/2021-06-28/brand_a_certificate_image.png" else
            "https://images.example/uploads/tuiguang/image/2021-06-28/brand_b_certificate_image.png"

    init {
        AsmActivityHelper.recordAtConstructor(this)

        AppMethodBeat.o(290274)
    }

    private fun setListener() {
        AppMethodBeat.i(290281)
        // The click listener goes on whatever the setter chain returns, and any click on it closes
        // the screen without a result.
        findViewById<TitleBar2>(R.id.titleBar).setLeftImg(0).setMiddleTitle("平台资质")
            .setOnClickListener(object : View.OnClickListener {
                @SensorsDataInstrumented
                override fun onClick(v: View?) {
                    NBSActionInstrumentation.onClickEventEnter(v)
                    AppMethodBeat.i(290272)
                    finish()
                    AppMethodBeat.o(290272)
                    NBSActionInstrumentation.onClickEventExit()
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                }
            })
        AppMethodBeat.o(290281)
    }

    private fun setView() {
        AppMethodBeat.i(290282)
        // The load is asynchronous, so setView returns before the bitmap arrives and its exit hook
        // marks only the request.
        ImageLoader.loadBitmap(this, mImageUrl, callback = object : BitmapCallback {
            override fun onBitmapLoaded(bitmap: Bitmap?) {
                AppMethodBeat.i(290273)
                // A failed load leaves the photo view empty; the exit hook runs before the early
                // return so the i/o pair stays balanced.
                if (bitmap == null) {
                    AppMethodBeat.o(290273)
                    return
                }
                findViewById<PhotoView>(R.id.photoView).apply {
                    // FIT_START pins the image to the top-left instead of centering it, and a
                    // maximum scale of 1 caps zooming; gestures are enabled only after the bitmap
                    // is in place.
                    setScaleType(ImageView.ScaleType.FIT_START)
                    setMaxScale(1f)
                    setImageBitmap(bitmap)
                    enable()
                }
                AppMethodBeat.o(290273)
            }
        })
        AppMethodBeat.o(290282)
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        NBSTraceEngine.startTracing(this.javaClass.name);
        AppMethodBeat.i(290277)
        super.onCreate(savedInstanceState)
        // The layout must be set before setView and setListener, since both look up their views by
        // id.
        setContentView(R.layout.activity_qualifications)

        setView()
        setListener()
        AsmActivityHelper.recordAtOnCreate(this)
        AppMethodBeat.o(290277)
        NBSAppInstrumentation.activityCreateEndIns();
    }

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        NBSGestureInstrument.dispatchTouchEvent(event)
        return super.dispatchTouchEvent(event)
    }

    public override fun onDestroy() {
        AppMethodBeat.i(290278)
        super.onDestroy()
        AsmActivityHelper.recordAtOnDestroy(this)

        AppMethodBeat.o(290278)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return super.onKeyDown(keyCode, event)
    }

    public override fun onPause() {
        AppMethodBeat.i(290279)
        super.onPause()
        AsmActivityHelper.recordAtOnPause(this)

        AppMethodBeat.o(290279)
    }

    public override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this.javaClass.name);
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns();
    }

    public override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this.javaClass.name);
        AppMethodBeat.i(290280)
        super.onResume()
        AsmActivityHelper.recordAtOnResume(this)

        AppMethodBeat.o(290280)
        NBSAppInstrumentation.activityResumeEndIns();
    }

    public override fun onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(this.javaClass.name);
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns();
    }

    public override fun onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(this.javaClass.name);
        super.onStop()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        AppMethodBeat.at(this, hasFocus)
    }
}
