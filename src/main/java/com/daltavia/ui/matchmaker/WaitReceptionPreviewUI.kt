/*
 * Shows the user's own front-camera preview with a seconds countdown, then fetches a reception
 * room and opens MainActivity. onCreateView inflates the binding and runs initView once; initView
 * reads the "second" and "page_from" arguments, wires the camera to a texture view and shows the
 * avatar as a placeholder. The first camera frame hides the avatar and calls updateUI, which posts
 * mTask a second later; mTask decrements mCurrentCountDownTime and reschedules itself until it
 * reaches zero, then apiServer asks mPresenter for a room. The presenter answers through
 * handleGotRoomResult and handleGotoVideoRoom, which end in gotoMainActivity, while tvNext lets
 * the user leave early through gotoNext.
 */
package com.daltavia.ui.matchmaker

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.obrovan.yueai.MainActivity
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.core.uikit.containers.BaseFragment
import com.daltavia.model.ext.ExtCurrentMember
import com.daltavia.ui.live.video.bean.VideoRoom
import com.daltavia.ui.login.bean.RegisterLiveReceptionRoom
import lib.common.app.live.presenter.ReceptionPresenter
import lib.common.app.live.view.ReceptionView
import app.common.feature.log.LogManager
import platform.shared.core.media.camera.CameraFactory
import modules.shared.core.media.camera.config.CameraConfig
import app.core.common.media.camera.api.CameraFrameListener
import modules.shared.core.media.camera.facing.CameraFacing
import app.core.common.media.camera.frame.VideoFrame
import lib.shared.core.media.filter.render.processor.BasicProcessor
import lib.common.base.media.image.loadImage
import app.core.common.media.processor.ProcessorProvider as ProcessorFactory
import shared.modules.core.utils.context.isContextValid
import app.core.base.utils.text.StringUtils
import app.di.AppContext
import me.daltavia.databinding.UiWaitReceptionPreviewBinding

@NBSInstrumented
class WaitReceptionPreviewUI : BaseFragment(true), CameraFrameListener, ReceptionView {
    @JvmField
    var _nbs_trace: NBSTraceUnit? = null
    private val TAG = WaitReceptionPreviewUI::class.java.simpleName
    /**
     * Bound to the main looper, so mTask and the runnable posted from onFrameAvailable run on the
     * UI thread, where they update views.
     */
    private val mHandler = Handler(Looper.getMainLooper())
    /**
     * Cleared by the first camera frame so the countdown is started only once.
     */
    private var mFirst = true
    /**
     * Created with this fragment as its view, so room results come back through
     * handleGotRoomResult and handleGotoVideoRoom.
     */
    private var mPresenter = ReceptionPresenter(this)
    private var mBinding: UiWaitReceptionPreviewBinding? = null
    /**
     * Seconds left on the countdown; written only by initView and mTask.
     */
    private var mCurrentCountDownTime: Int = 0
    private var mSecond: Int? = null
    private var mFrom: String? = null
    /**
     * One shared instance, so removeCallbacks(mTask) in onDestroy and gotoNext cancels whichever
     * tick is pending.
     */
    private val mTask: Runnable = object : Runnable {
        @Transient
        var nbsRunnableInspect: NBSRunnableInspect? = NBSRunnableInspect()

        override fun run() {
            nbsRunnableInspect?.preRunMethod()
            AppMethodBeat.i(289563)
            mCurrentCountDownTime -= 1
            // With "second" = 3 the ticks go 2, 1, 0: at 1 the skip button appears, and at 0 the
            // room request is made, about three seconds after the first frame.
            if (mCurrentCountDownTime >= 1) {
                if (mCurrentCountDownTime == 1) {
                    mBinding?.tvNext?.visibility = View.VISIBLE
                }
                mBinding?.tvCountDown?.text = "$mCurrentCountDownTime"
                // Reschedules this task for another second; the else branch does not, which ends
                // the countdown.
                updateUI()
            } else {
                apiServer()
            }
            AppMethodBeat.o(289563)
            nbsRunnableInspect?.sufRunMethod()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        NBSTraceEngine.startTracingInFragment(WaitReceptionPreviewUI::class.java.getName())
        super.onCreate(savedInstanceState)
        NBSFragmentSession.fragmentOnCreateEnd(WaitReceptionPreviewUI::class.java.getName());
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, WaitReceptionPreviewUI::class.java.getName());
        super.setUserVisibleHint(isVisibleToUser)
    }

    override fun onPause() {
        NBSFragmentSession.getInstance().fragmentSessionPause(WaitReceptionPreviewUI::class.java.getName(), this)
        super.onPause()
    }

    override fun onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(WaitReceptionPreviewUI::class.java.getName(), "com.daltavia.ui.matchmaker.WaitReceptionPreviewUI")
        super.onResume()
        NBSFragmentSession.fragmentSessionResumeEnd(WaitReceptionPreviewUI::class.java.getName(), "com.daltavia.ui.matchmaker.WaitReceptionPreviewUI")
    }

    override fun onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(WaitReceptionPreviewUI::class.java.getName(), "com.daltavia.ui.matchmaker.WaitReceptionPreviewUI", this)
        super.onStart()
        NBSFragmentSession.fragmentStartEnd(WaitReceptionPreviewUI::class.java.getName(), "com.daltavia.ui.matchmaker.WaitReceptionPreviewUI")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        NBSFragmentSession.fragmentOnCreateViewBegin(WaitReceptionPreviewUI::class.java.getName(), "com.daltavia.ui.matchmaker.WaitReceptionPreviewUI", container)
        AppMethodBeat.i(289579)
        // The binding outlives view recreation, so initView, and with it argument reading and
        // camera setup, runs only on the first inflation for this fragment instance.
        if (null == mBinding) {
            mBinding = UiWaitReceptionPreviewBinding.inflate(inflater, container, false)
            initView()
        }
        val view = mBinding?.root
        AppMethodBeat.o(289579)
        NBSFragmentSession.fragmentOnCreateViewEnd(WaitReceptionPreviewUI::class.java.getName(), "com.daltavia.ui.matchmaker.WaitReceptionPreviewUI")
        return view
    }

    private fun initView() {
        AppMethodBeat.i(289578)
        // Falls back to 3 when there are no arguments or the key is missing; a stored 0 is kept
        // and ends the countdown after a single tick, at -1.
        mSecond = arguments?.getInt("second", 3) ?: 3
        mFrom = arguments?.getString("page_from")
        mCurrentCountDownTime = mSecond ?: 3
        LogManager.getInstance().i(TAG, "initView :: mSecond = $mSecond")
        val processor = ProcessorFactory.create(BasicProcessor::class.java)
        // Built with the processor from the line above and a 720x1280 front-facing config.
        val cameraController = CameraFactory.newInstance(
            requireContext(), this, processor,
            CameraConfig(
                720,
                1280,
                CameraFacing.FRONT
            )
        );
        cameraController.setVideoTextureView(mBinding?.texturePreview)
        // Frames go to onFrameAvailable, whose first call starts the countdown; the preview is
        // shown mirrored.
        cameraController.setCameraFrameListener(this)
        cameraController.enablePreviewMirror(true)

        val mine = ExtCurrentMember.mine(AppContext.getContext())
        LogManager.getInstance().i(TAG, "initView :: mine.avatar_url = ${mine.avatar_url}")
        // The avatar stands in for the preview until the first frame hides it.
        loadImage(mBinding?.ivAvatar, mine.avatar_url)
        mBinding?.tvCountDown?.text = "$mCurrentCountDownTime"
        mBinding?.tvNext?.setOnClickListener(object : View.OnClickListener {
            @SensorsDataInstrumented
            override fun onClick(view: View?) {
                NBSActionInstrumentation.onClickEventEnter(view)
                AppMethodBeat.i(289562)
                gotoNext()
                AppMethodBeat.o(289562)
                NBSActionInstrumentation.onClickEventExit()
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
        })
        AppMethodBeat.o(289578)
    }

    /**
     * Called for every frame but acts only on the first, and posts its view work to mHandler.
     */
    override fun onFrameAvailable(frame: VideoFrame) {
        AppMethodBeat.i(289582)
        if (mFirst) {
            mFirst = false
            mHandler.post(object : Runnable {
                @Transient
                var nbsRunnableInspect: NBSRunnableInspect? = NBSRunnableInspect()

                override fun run() {
                    nbsRunnableInspect?.preRunMethod()
                    AppMethodBeat.i(289564)
                    mBinding?.ivAvatar?.visibility = View.GONE
                    updateUI()
                    AppMethodBeat.o(289564)
                    nbsRunnableInspect?.sufRunMethod()
                }
            })
        }
        AppMethodBeat.o(289582)
    }

    private fun updateUI() {
        AppMethodBeat.i(289583)
        mBinding?.tvCountDown?.text = "$mCurrentCountDownTime"
        // Schedules the next tick of mTask in one second; mTask calls back here to keep the loop
        // going.
        mHandler.postDelayed(mTask, 1000L)
        AppMethodBeat.o(289583)
    }

    private fun apiServer() {
        AppMethodBeat.i(289571)
        // Skip the request once the fragment's context is no longer usable
        if (!context.isContextValid()) {
            AppMethodBeat.o(289571)
            return
        }
        mPresenter.requestReceptionRoom("")
        AppMethodBeat.o(289571)
    }

    override fun onDestroy() {
        AppMethodBeat.i(289580)
        super.onDestroy()
        // Drops any pending tick so mTask cannot touch the binding or request a room after
        // destruction.
        mHandler.removeCallbacks(mTask)
        AppMethodBeat.o(289580)
    }

    override fun onDestroyView() {
        AppMethodBeat.i(289581)
        super.onDestroyView()
        AppMethodBeat.o(289581)
    }

    /**
     * room stays null on the path with no room id. CLEAR_TOP with SINGLE_TOP reuses an existing
     * MainActivity and drops activities above it, and the host activity is finished after the
     * start call.
     */
    private fun gotoMainActivity(room: VideoRoom? = null) {
        AppMethodBeat.i(289574)
        LogManager.getInstance().i(TAG, "gotoMainActivity :: videoRoom = $room")
        val intent = Intent(mContext, MainActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.putExtra("is_from_register", true)
        // page_from is forwarded only when it was passed in and is non-empty.
        if (!StringUtils.isEmpty(mFrom)) {
            intent.putExtra("page_from", mFrom)
        }
        if (null != room) {
            intent.putExtra("video_room", room)
        }
        startActivity(intent)
        finish()
        AppMethodBeat.o(289574)
    }

    /**
     * Unlike gotoMainActivity, this passes no "page_from" or room and does not finish the host
     * activity; it stops the countdown.
     */
    private fun gotoNext() {
        AppMethodBeat.i(289575)
        mHandler.removeCallbacks(mTask)
        val intent = Intent(context, MainActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.putExtra("is_from_register", true)
        startActivity(intent)
        AppMethodBeat.o(289575)
    }

    fun finish() {
        AppMethodBeat.i(289572)
        // Does nothing when the fragment is no longer attached, since activity is then null.
        activity?.finish()
        AppMethodBeat.o(289572)
    }

    /**
     * A null room or an empty room_id sends the user straight to MainActivity without a room;
     * otherwise the video room is fetched, and its result arrives in handleGotoVideoRoom.
     */
    override fun handleGotRoomResult(room: RegisterLiveReceptionRoom?) {
        AppMethodBeat.i(289576)
        LogManager.getInstance().i(TAG, "handleGotRoomResult :: room = ${room?.room_id}")
        if (StringUtils.isEmpty(room?.room_id)) {
            gotoMainActivity()
        } else {
            mPresenter.requestVideoRoom(room?.room_id)
        }
        AppMethodBeat.o(289576)
    }

    /**
     * A null room still opens MainActivity, just without the "video_room" extra.
     */
    override fun handleGotoVideoRoom(room: VideoRoom?) {
        AppMethodBeat.i(289577)
        LogManager.getInstance().i(TAG, "handleGotoVideoRoom :: room=${room?.room_id}")
        gotoMainActivity(room)
        AppMethodBeat.o(289577)
    }
}
