/*
 * Shows a centred full-screen dialog that lets the host accept or reject a guest's request to open
 * their mic. The dialog uses the room and message passed to the constructor. onCreateView inflates
 * the binding once, fills in the avatar and title, and wires the clicks. Each button closes the
 * dialog and sends a reply through a new PkLiveManager, passing a flag and a shared callback.
 * Exposure and click events go to TrackApi when it is registered. The lifecycle overrides forward
 * events to the NBS and Sensors trace helpers.
 */
package com.daltavia.ui.live.pk_live.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.core.module.service.ServiceLocator
import lib.common.core.analysis.constant.SensorsPosition
import lib.common.core.analysis.event.SensorsClickEvent
import base.core.platform.analysis.event.SensorsExposeEvent
import lib.common.core.analysis.tracker.sensors.TrackApi
import app.core.base.image.loader.ImageLoader
import app.core.ui.live.pk.manager.PkLiveManager
import com.obrovan.yueai.R
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.sensorsdata.analytics.android.sdk.autotrack.aop.FragmentTrackHelper
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.model.live.custom.CustomMsg
import com.daltavia.ui.live.pk_live.bean.PkLiveRoom
import me.daltavia.databinding.GuestOpenMicItemBinding

/**
 * videoRoom supplies room_id and live_id for the reply, and customMsg supplies the requesting
 * member's id, avatar and seat. Both are nullable and read with safe calls, so a null yields null
 * arguments.
 */
@NBSInstrumented
class GuestOpenMicDialog constructor(
    var videoRoom: PkLiveRoom?,
    var customMsg: CustomMsg?
) : DialogFragment() {

    /**
     * Public JVM field for the NBS instrumentation's trace unit; this class never sets or reads
     * it.
     */
    @JvmField
    var _nbs_trace: NBSTraceUnit? = null

    /**
     * Nothing clears this in onDestroyView, so a later onCreateView reuses the same views and
     * listeners.
     */
    private var binding: GuestOpenMicItemBinding? = null

    /**
     * Runs once, right after inflation. It logs an exposure event only if ServiceLocator returns a
     * TrackApi, then loads the avatar as a circle and builds the title from the member's seat.
     */
    private fun initData() {
        AppMethodBeat.i(278929)
        ServiceLocator.get(TrackApi::class.java)?.run {
            val exposeEvent = SensorsExposeEvent()
            exposeEvent.position = SensorsPosition.CENTER
            exposeEvent.title = "缘选嘉宾申请开麦"
            track(exposeEvent)
        }

        ImageLoader.loadImage(binding?.imageUser, customMsg?.member?.avatar_url, isCircle = true)
        // If customMsg or member is null, the string template inserts the text null before the
        // suffix.
        binding?.tvTitle?.text = "${customMsg?.member?.seat}号嘉宾申请开麦"
        AppMethodBeat.o(278929)
    }

    /**
     * Every click path dismisses first, so the dialog closes whatever the reply later reports.
     */
    private fun initListener() {
        AppMethodBeat.i(278930)
        // Tapping the root outside the buttons only closes the dialog; it sends no reply and
        // tracks no TrackApi click event.
        binding?.root?.setOnClickListener { view ->
            NBSActionInstrumentation.onClickEventEnter(view)
            AppMethodBeat.i(278920)
            dismiss()
            AppMethodBeat.o(278920)
            NBSActionInstrumentation.onClickEventExit()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        // Reject path: sends flag 0 with the reject callback, then tracks a click event tagged
        // with this button's label.
        binding?.btNegative?.setOnClickListener { view ->
            NBSActionInstrumentation.onClickEventEnter(view)
            AppMethodBeat.i(278923)
            dismiss()
            // A new PkLiveManager is created for each reply; member id, room id and live id may
            // each be null if the constructor data lacked them.
            PkLiveManager().replyOpenMic(
                customMsg?.member?.id,
                videoRoom?.room_id,
                videoRoom?.live_id,
                0,
                RejectOpenMicCallback.instance
            )

            val sensorsClickEvent = SensorsClickEvent()
            sensorsClickEvent.position = SensorsPosition.CENTER
            sensorsClickEvent.title = "缘选嘉宾申请开麦"
            sensorsClickEvent.button = "拒绝"
            ServiceLocator.get(TrackApi::class.java)?.track(sensorsClickEvent)
            AppMethodBeat.o(278923)
            NBSActionInstrumentation.onClickEventExit()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        // Accept path mirrors reject but sends flag 1 with AgreeOpenMicCallback and labels the
        // click with this button's text.
        binding?.btPositive?.setOnClickListener { view ->
            NBSActionInstrumentation.onClickEventEnter(view)
            AppMethodBeat.i(278926)
            dismiss()
            PkLiveManager().replyOpenMic(
                customMsg?.member?.id,
                videoRoom?.room_id,
                videoRoom?.live_id,
                1,
                AgreeOpenMicCallback.instance
            )

            val sensorsClickEvent = SensorsClickEvent()
            sensorsClickEvent.position = SensorsPosition.CENTER
            sensorsClickEvent.title = "缘选嘉宾申请开麦"
            sensorsClickEvent.button = "同意"
            ServiceLocator.get(TrackApi::class.java)?.track(sensorsClickEvent)
            AppMethodBeat.o(278926)
            NBSActionInstrumentation.onClickEventExit()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
        AppMethodBeat.o(278930)
    }

    /**
     * The style is set in onCreate, before the dialog is created, because setStyle has no effect
     * once the dialog exists.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        NBSTraceEngine.startTracingInFragment(GuestOpenMicDialog::class.java.name)
        AppMethodBeat.i(278931)
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.DialogFullScreen2)
        AppMethodBeat.o(278931)
        NBSFragmentSession.fragmentOnCreateEnd(GuestOpenMicDialog::class.java.name)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        NBSFragmentSession.fragmentOnCreateViewBegin(
            GuestOpenMicDialog::class.java.name,
            "com.daltavia.ui.live.pk_live.dialog.GuestOpenMicDialog",
            container
        )
        AppMethodBeat.i(278932)
        // Only the first call inflates and initialises; later calls reuse the cached binding, so
        // data loading and listener setup are not repeated.
        if (binding == null) {
            binding = GuestOpenMicItemBinding.inflate(inflater, container, false)
            initData()
            initListener()
        }
        val view = binding?.root
        (view?.parent as? ViewGroup)?.removeView(view)
        AppMethodBeat.o(278932)
        NBSFragmentSession.fragmentOnCreateViewEnd(
            GuestOpenMicDialog::class.java.name,
            "com.daltavia.ui.live.pk_live.dialog.GuestOpenMicDialog"
        )
        return view
    }

    override fun onDestroyView() {
        AppMethodBeat.i(278933)
        super.onDestroyView()
        AppMethodBeat.o(278933)
    }

    override fun onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(
            GuestOpenMicDialog::class.java.name,
            "com.daltavia.ui.live.pk_live.dialog.GuestOpenMicDialog",
            this
        )
        AppMethodBeat.i(278934)
        super.onStart()
        // These window settings run after super.onStart, when the dialog's window exists: centred,
        // no decor padding, 0.3 dim, zoom animation, and a transparent background so only the
        // layout's own drawing shows.
        dialog?.window?.setGravity(Gravity.CENTER)
        dialog?.window?.decorView?.setPadding(0, 0, 0, 0)
        dialog?.window?.setDimAmount(0.3f)
        dialog?.window?.setWindowAnimations(R.style.dialog_zoom)
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        AppMethodBeat.o(278934)
        NBSFragmentSession.fragmentStartEnd(
            GuestOpenMicDialog::class.java.name,
            "com.daltavia.ui.live.pk_live.dialog.GuestOpenMicDialog"
        )
    }

    /**
     * These overrides call super and forward the event to the Sensors fragment tracker; pause,
     * resume and visibility also call NBS session hooks.
     */
    @SensorsDataInstrumented
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden)
    }

    @SensorsDataInstrumented
    override fun onPause() {
        NBSFragmentSession.getInstance().fragmentSessionPause(GuestOpenMicDialog::class.java.name, this)
        super.onPause()
        FragmentTrackHelper.trackFragmentPause(this)
    }

    @SensorsDataInstrumented
    override fun onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(
            GuestOpenMicDialog::class.java.name,
            "com.daltavia.ui.live.pk_live.dialog.GuestOpenMicDialog"
        )
        super.onResume()
        NBSFragmentSession.fragmentSessionResumeEnd(
            GuestOpenMicDialog::class.java.name,
            "com.daltavia.ui.live.pk_live.dialog.GuestOpenMicDialog"
        )
        FragmentTrackHelper.trackFragmentResume(this)
    }

    @SensorsDataInstrumented
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)
    }

    @SensorsDataInstrumented
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, GuestOpenMicDialog::class.java.name)
        super.setUserVisibleHint(isVisibleToUser)
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser)
    }
}
