/*
 * Shows a warning card that asks the presenter of a live room to confirm the stream is still
 * active, and acts when no confirmation comes in time. Two sources show the card: check timestamps
 * collected from LiveCheckViewModel's empty-check channel, and, in audio blind-date rooms, a timer
 * that re-arms itself and is started from the room flow. Each show starts a dismissal timer on the
 * shared Handler. The confirm button reports back through emptyLiveCheck and cancels that timer,
 * while expiry hides the card and may call leaveRoom. The view binding exists from onCreateView to
 * onDestroyView, but both timers are cancelled only in onDestroy.
 */
package com.daltavia.ui.live.business.checklive

import android.animation.ObjectAnimator
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import app.core.base.sensors.SensorsTracker
import app.media.file.DensityUtils
import platform.shared.core.common.display.DisplayUtils
import app.util.PrefUtils
import com.app.core.common.toast.MessageUtil
import platform.core.live.base.room.helper.LiveRoomHelper
import com.obrovan.yueai.R
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.networkbench.agent.impl.instrumentation.NBSTraceUnit
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.tencent.matrix.trace.core.AppMethodBeat
import com.daltavia.model.config.ConfigurationAdded
import com.daltavia.model.config.V3ModuleConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import me.daltavia.databinding.LiveEmptyCheckFragmentBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.concurrent.TimeUnit

@NBSInstrumented
class LiveEmptyCheckFragment : Hilt_LiveEmptyCheckFragment() {

    private val TAG: String = LiveEmptyCheckFragment::class.java.simpleName
    /**
     * Set in onCreateView and cleared in onDestroyView; posted runnables read this nullable field
     * instead of binding, so they do not throw after the view is gone.
     */
    private var _binding: LiveEmptyCheckFragmentBinding? = null
    /**
     * In audio blind-date rooms these codes go to emptyLiveCheck in place of a timestamp: 100 when
     * the presenter confirms, 200 when the card expires unanswered.
     */
    private val EMPTY_LIVE_CONFIRM_CHECK_CODE = 100L
    private val EMPTY_LIVE_IGNORE_CHECK_CODE = 200L
    /**
     * One Handler holds both the dismissal and the voice room check runnables, so removeCallbacks
     * on it cancels either.
     */
    private var mHandler = Handler()
    private var dissMissRunable: Runnable? = null
    private var audioCheckRunnable: Runnable? = null
    /**
     * Read once when the fragment is constructed; it supplies the voice room interval, display
     * time and close flag, and each use falls back when it is null.
     */
    private val v3ModuleConfig: V3ModuleConfig? = PrefUtils.getV3ModuleConfig(context)
    private val viewModel: LiveCheckViewModel by viewModel()

    @JvmField
    var _nbs_trace: NBSTraceUnit? = null

    /**
     * Non-null view binding that throws if read before onCreateView or after onDestroyView.
     */
    val binding: LiveEmptyCheckFragmentBinding
        get() {
            AppMethodBeat.i(271876)
            val binding = _binding!!
            AppMethodBeat.o(271876)
            return binding
        }

    /**
     * Does nothing unless the current room is an audio blind-date room; otherwise it schedules a
     * single check that shows the card after the configured interval.
     */
    private fun audioPrivateCheck() {
        AppMethodBeat.i(271875)
        val liveRoom = getLiveRoom()
        if (liveRoom != null && LiveRoomHelper.isAudioBlindDate(liveRoom)) {
            // The interval is set in minutes: voice_room_pop_interval 5 gives 60000 * 5 = 300000
            // ms, and a missing or non-positive value falls back to 600000 ms.
            var interval = 60000L * (v3ModuleConfig?.voice_room_pop_interval ?: 0L)
            if (interval <= 0L) {
                interval = 600000L
            }
            // The Runnable is kept in audioCheckRunnable and replaced on each call, so only one
            // check is pending and onDestroy can cancel it.
            audioCheckRunnable?.let { mHandler.removeCallbacks(it) }
            audioCheckRunnable = object : Runnable {
                @Transient
                var runnableInspect: NBSRunnableInspect? = NBSRunnableInspect()

                override fun run() {
                    runnableInspect?.preRunMethod()
                    AppMethodBeat.i(271852)
                    // With a view, showing the card calls audioPrivateCheck and so re-arms the
                    // next check; without a view it re-arms directly. The cycle stops only on
                    // onDestroy or when the presenter guard in showPresenterEmptyPlay returns
                    // early.
                    if (_binding != null) showPresenterEmptyPlay(0L) else audioPrivateCheck()
                    AppMethodBeat.o(271852)
                    runnableInspect?.sufRunMethod()
                }
            }
            audioCheckRunnable?.let { mHandler.postDelayed(it, interval) }
        }
        AppMethodBeat.o(271875)
    }

    private fun initViewModel() {
        AppMethodBeat.i(271878)
        // Collectors run in the view lifecycle scope, so they stop with the view and their reads
        // of binding stay valid.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            // Re-arm the voice room check whenever the room changes and I am its presenter
            launch {
                liveRoomViewModel.liveRoomFlow.collect { room ->
                    room?.let {
                        if (isMePresenter() && LiveRoomHelper.isAudioBlindDate(it)) {
                            audioPrivateCheck()
                        }
                    }
                }
            }
            // 0 hides the card, any other value shows it for that check timestamp
            launch {
                viewModel.getEmptyCheckChannel().collect { checkTs ->
                    withContext(Dispatchers.Main) {
                        if (checkTs == 0L) {
                            // Hiding also cancels the pending dismissal, so it cannot later leave
                            // the room for a card that is already hidden.
                            dissMissRunable?.let { mHandler.removeCallbacks(it) }
                            binding.cardLayout.visibility = View.GONE
                        } else {
                            showPresenterEmptyPlay(checkTs)
                        }
                    }
                }
            }
        }
        AppMethodBeat.o(271878)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        NBSFragmentSession.fragmentOnCreateViewBegin(LiveEmptyCheckFragment::class.java.name, "com.daltavia.ui.live.business.checklive.LiveEmptyCheckFragment", container)
        AppMethodBeat.i(271879)
        // Inflated before initViewModel, because the collectors read binding once they start.
        _binding = LiveEmptyCheckFragmentBinding.inflate(inflater, container, false)
        initViewModel()
        val root = _binding?.root
        AppMethodBeat.o(271879)
        NBSFragmentSession.fragmentOnCreateViewEnd(LiveEmptyCheckFragment::class.java.name, "com.daltavia.ui.live.business.checklive.LiveEmptyCheckFragment")
        return root
    }

    /**
     * The runnables are cancelled here and not in onDestroyView, so they can still fire without a
     * view; both guard on _binding for that reason.
     */
    override fun onDestroy() {
        AppMethodBeat.i(271880)
        super.onDestroy()
        // Both the dismissal runnable and the pending voice room check are cancelled.
        dissMissRunable?.let { mHandler.removeCallbacks(it) }
        audioCheckRunnable?.let { mHandler.removeCallbacks(it) }
        AppMethodBeat.o(271880)
    }

    /**
     * checkTs is sent back on confirm only outside voice rooms; the voice room timer passes 0 and
     * the confirm code is sent instead.
     */
    fun showPresenterEmptyPlay(checkTs: Long) {
        AppMethodBeat.i(271882)
        // Non-presenters see nothing, and nothing is scheduled, including the next voice room
        // check.
        if (!isMePresenter()) {
            AppMethodBeat.o(271882)
            return
        }
        val liveRoom = getLiveRoom()
        val isAudioBlindDate = liveRoom != null && LiveRoomHelper.isAudioBlindDate(liveRoom)
        // Re-arms the voice room timer on each show, so the next prompt is counted from this one.
        audioPrivateCheck()
        binding.cardLayout.visibility = View.VISIBLE
        // Slides the card's Y from minus its configured height, which is fully above the screen,
        // down to the top inset plus 45 dp, over 500 ms.
        val animator = ObjectAnimator.ofFloat(
            binding.cardLayout,
            View.Y.name,
            -resources.getDimension(R.dimen.presenter_empty_play_height),
            (DisplayUtils.getTopInset() + DensityUtils.dp2px(45)).toFloat()
        )
        animator.duration = 500L
        animator.start()
        val configurationAdded: ConfigurationAdded? = PrefUtils.getConfigurationModel(context)?.configurationAdded
        val warn_dialog_residence = configurationAdded?.warn_dialog_residence ?: 0L
        // warn_dialog_residence is in seconds: 30 gives 30000 ms, and a missing or non-positive
        // value gives three minutes, 180000 ms.
        var millis = if (warn_dialog_residence <= 0L) TimeUnit.MINUTES.toMillis(3L) else TimeUnit.SECONDS.toMillis(warn_dialog_residence)
        // Voice rooms use voice_room_pop_show minutes instead: 2 gives 120000 ms, and a null
        // config gives 3, 180000 ms.
        if (isAudioBlindDate) {
            millis = 60000L * (v3ModuleConfig?.voice_room_pop_show ?: 3L)
        }
        // Cancels any earlier dismissal, so two shows leave only one timer, counted from the
        // latest show.
        dissMissRunable?.let { mHandler.removeCallbacks(it) }
        dissMissRunable = null
        // The runnable is rebuilt on every show, so it uses the isAudioBlindDate and
        // configurationAdded of the latest show.
        if (dissMissRunable == null) {
            // Hides the card when nobody confirmed in time and may force the room closed
            dissMissRunable = object : Runnable {
                @Transient
                var runnableInspect: NBSRunnableInspect? = NBSRunnableInspect()

                override fun run() {
                    runnableInspect?.preRunMethod()
                    AppMethodBeat.i(271867)
                    _binding?.cardLayout?.visibility = View.GONE
                    // On expiry in voice rooms the ignore code is always reported, and the room is
                    // left only when it has neither a male nor a female member and
                    // voice_room_close_flag is 1.
                    if (isAudioBlindDate) {
                        if (liveRoomViewModel.getMaleMember() == null && liveRoomViewModel.getFemaleMember() == null) {
                            if (v3ModuleConfig?.voice_room_close_flag == 1) {
                                MessageUtil.show("空播检测  leaveRoom  语音房间")
                                liveRoomViewModel.leaveRoom(reason = "empty_check")
                            }
                        }
                        viewModel.emptyLiveCheck(EMPTY_LIVE_IGNORE_CHECK_CODE, getOldRoomId())
                    } else if (configurationAdded?.force_close_room == 1) {
                        MessageUtil.show("空播检测  leaveRoom ")
                        liveRoomViewModel.leaveRoom(reason = "empty_check")
                    }
                    AppMethodBeat.o(271867)
                    runnableInspect?.sufRunMethod()
                }
            }
        }
        dissMissRunable?.let { mHandler.postDelayed(it, millis) }
        // The listener is replaced on each show and captures that show's checkTs and room type.
        binding.presenterEmptyPlayButton.setOnClickListener(object : View.OnClickListener {
            @SensorsDataInstrumented
            override fun onClick(view: View) {
                NBSActionInstrumentation.onClickEventEnter(view)
                AppMethodBeat.i(271868)
                if (isAudioBlindDate) {
                    viewModel.emptyLiveCheck(EMPTY_LIVE_CONFIRM_CHECK_CODE, getOldRoomId())
                } else {
                    viewModel.emptyLiveCheck(checkTs, getOldRoomId())
                }
                // Confirming cancels the dismissal, so no ignore code or leaveRoom follows; the
                // card is not hidden here.
                dissMissRunable?.let { mHandler.removeCallbacks(it) }
                SensorsTracker.trackClick(SensorsTracker.getCurrentPage(), "正在直播")
                AppMethodBeat.o(271868)
                NBSActionInstrumentation.onClickEventExit()
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
        })
        SensorsTracker.trackPopupShow("红娘空播弹窗")
        AppMethodBeat.o(271882)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        NBSTraceEngine.startTracingInFragment(LiveEmptyCheckFragment::class.java.name)
        super.onCreate(savedInstanceState)
        NBSFragmentSession.fragmentOnCreateEnd(LiveEmptyCheckFragment::class.java.name)
    }

    override fun onDestroyView() {
        AppMethodBeat.i(271881)
        super.onDestroyView()
        // Cleared so the fragment holds no reference to the destroyed view; later reads of binding
        // throw.
        _binding = null
        AppMethodBeat.o(271881)
    }

    override fun onPause() {
        NBSFragmentSession.getInstance().fragmentSessionPause(LiveEmptyCheckFragment::class.java.name, this)
        super.onPause()
    }

    override fun onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(LiveEmptyCheckFragment::class.java.name, "com.daltavia.ui.live.business.checklive.LiveEmptyCheckFragment")
        super.onResume()
        NBSFragmentSession.fragmentSessionResumeEnd(LiveEmptyCheckFragment::class.java.name, "com.daltavia.ui.live.business.checklive.LiveEmptyCheckFragment")
    }

    override fun onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(LiveEmptyCheckFragment::class.java.name, "com.daltavia.ui.live.business.checklive.LiveEmptyCheckFragment", this)
        super.onStart()
        NBSFragmentSession.fragmentStartEnd(LiveEmptyCheckFragment::class.java.name, "com.daltavia.ui.live.business.checklive.LiveEmptyCheckFragment")
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, LiveEmptyCheckFragment::class.java.name)
        super.setUserVisibleHint(isVisibleToUser)
    }
}
