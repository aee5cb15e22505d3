/*
 * Drives one tappable apply button in a live room, whose look and click action follow an apply
 * status held in a view model scoped to the parent fragment. While the view exists, it collects
 * flows from the room view model (room state, members, events, mic swaps) and from the apply view
 * model. Each status, title or content change goes through handleApplyState, which picks one of
 * three view setups and passes a config to handleUi. Pending starts a 60-second countdown, Applied
 * turns a click into a leave-room dialog, and Idle turns it into a permission request.
 */
package com.daltavia.ui.live.business.apply

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.core.base.permission.callback.PermissionCallback
import app.media.file.DensityUtils
import base.app.ui.live.apply.state.ApplyStatus as ApplyState
import com.daltavia.core.permission.module.ModulePermission as Permission
import app.core.module.permission.PermissionManager
import app.base.core.permission.type.group.audio.AudioPermission as RecordAudio
import app.core.module.permission.type.system.storage.WriteExternalStorage
import platform.core.live.base.room.helper.LiveRoomHelper
import lib.base.shared.common.mode.ThreeVideoMode
import com.obrovan.core.live.base.databinding.LiveApplyViewBinding
import com.obrovan.core.liveroom.ui.LiveRoomViewModel
import com.obrovan.core.liveroom.ui.apply.ApplyConfig
import com.obrovan.yueai.R
import com.daltavia.core.uikit.component.UiKitTextDialog
import com.daltavia.core.uikit.emoji.utils.NoDoubleClickListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.androidx.viewmodel.ext.android.getViewModel

class LiveApplyViewFragment : Hilt_LiveApplyViewFragment() {

    /**
     * Scoped to the parent fragment rather than this one, so the apply status is shared with the
     * parent and anything else using that owner.
     */
    private val viewModel: LiveApplyVideoViewModel by viewModels({ requireParentFragment() })
    private val liveRoomViewModel by lazy { requireParentFragment().getViewModel<LiveRoomViewModel>() }
    /**
     * Holds the outer launchWhenResumed job; the ticking loop is its child, so cancelling this
     * stops the loop as well.
     */
    private var mCountDownJob: Job? = null
    /**
     * Nulled in onDestroyView, and every view access below goes through it with safe calls, so
     * updates arriving after the view is gone do nothing.
     */
    var binding: LiveApplyViewBinding? = null

    /**
     * Uses the red drawable only when the room state exists and needsRedApplyButton returns true;
     * a null room state gives the default drawable.
     */
    val bgRes : Int
    get() = if (liveRoomViewModel.liveRoomState.value?.let { LiveRoomHelper.needsRedApplyButton(it) } == true) {
        R.drawable.live_video_apply_button_red
    } else {
        R.drawable.live_video_apply_button
    }

    fun isMePresenter() = liveRoomViewModel.isSelfPresenter()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = LiveApplyViewBinding.inflate(
            LayoutInflater.from(context),
            container,
            false
        )
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Pending has no branch here, and the root is also disabled while Pending, so taps then
        // have no effect.
        binding?.root?.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(clickView: View) {
                val applyState = viewModel.observeApplyStatus().value
                if (applyState == ApplyState.Applied) {
                    showExitDialog()
                } else if (applyState == ApplyState.Idle) {
                    val permissions = arrayOf<Permission>(WriteExternalStorage, RecordAudio)
                    PermissionManager.requester()
                        .requestPermissions(context!!, permissions, object : PermissionCallback() {
                            override fun onGranted(list: List<String?>?): Boolean {
                                liveRoomViewModel.loadAudienceList()
                                return super.onGranted(list)
                            }
                        })
                }
            }
        })

        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            launch {
                // The event's value is ignored; any emission moves the status to Pending, which
                // starts the countdown through handleApplyState.
                liveRoomViewModel.getIntEvent().collect { intEvent ->
                    viewModel.setApplyStatus(ApplyState.Pending)
                }
            }
            launch {
                viewModel.observeApplyStatus().collect {
                    withContext(Dispatchers.Main) {
                        handleApplyState(it)
                    }
                }
            }
            launch {
                liveRoomViewModel.membersFlow.collect {
                    // Recomputed from the room view model on every member change, not from the
                    // emitted list itself.
                    viewModel.updateOnMic(liveRoomViewModel.isSelfOnMic())
                }
            }
            launch {
                liveRoomViewModel.liveRoomState.collect { liveRoom ->
                    liveRoom?.let { room ->
                        if (!isMePresenter()) {
                            viewModel.queryExperienceCardCount(room)
                        }

                        withContext(Dispatchers.Main) {
                            // The background is reset only while Idle, so the Pending and Applied
                            // drawables set by handleUi are not overwritten by room updates.
                            if (viewModel.observeApplyStatus().value == ApplyState.Idle) {
                                binding?.containerLayout?.setBackgroundResource(bgRes)
                            }
                            // Place the apply button according to the room's layout mode
                            binding?.containerLayout?.let {
                                val layoutParams = it.layoutParams as ViewGroup.MarginLayoutParams
                                // The branch order matters: a five-mic room gets 14dp even if
                                // needsLargeApplyMargin would also hold; otherwise large margin
                                // gives 130dp, seven-mic gives 70dp, and every other case gives
                                // 15dp.
                                layoutParams.topMargin = if (room.mode == ThreeVideoMode.THREE_5_MIC.value) {
                                    DensityUtils.dp2px(14)
                                } else if (LiveRoomHelper.needsLargeApplyMargin(room)) {
                                    DensityUtils.dp2px(130)
                                } else if (room.mode == ThreeVideoMode.THREE_7_MIC.value) {
                                    DensityUtils.dp2px(70)
                                } else {
                                    DensityUtils.dp2px(15)
                                }
                                // Assigning the params back makes the view apply the changed
                                // margin.
                                it.layoutParams = layoutParams
                            }
                        }
                    }
                }
            }
            launch {
                viewModel.observeApplyContent().collect {
                    withContext(Dispatchers.Main) {
                        // Title and content changes are skipped until a room state exists, then
                        // the whole current status is redrawn so the default view picks up the new
                        // text.
                        if (liveRoomViewModel.liveRoomState.value != null) {
                            handleApplyState(viewModel.observeApplyStatus().value)
                        }
                    }
                }
            }
            launch {
                viewModel.observeApplyTitle().collect {
                    withContext(Dispatchers.Main) {
                        if (liveRoomViewModel.liveRoomState.value != null) {
                            handleApplyState(viewModel.observeApplyStatus().value)
                        }
                    }
                }
            }
            launch {
                liveRoomViewModel.getMicSwapChannel().collect { types ->
                    if (types.first != null && types.second == null && viewModel.isCurrentUser(types.first?.id)) {
                        liveRoomViewModel.liveRoomState.value?.let {
                            viewModel.queryExperienceCardCount(it)
                        }
                    }
                }
            }

        }
    }

    /**
     * A null status, or any status other than Pending and Applied, falls to the default view.
     */
    private fun handleApplyState(applyState: ApplyState?) {
        if (applyState == ApplyState.Pending) {
            onInflateRequestingStatusViews()
        } else if (applyState == ApplyState.Applied) {
            onInflateOnMicStatusViews()
        } else {
            onInflateDefaultStatusViews()
        }
    }

    private fun handleUi(
        config: ApplyConfig
    ) {
        binding?.apply {
            applyState.text = config.content
            teamLivePriceText.text = config.subContent
            // An empty sub text hides the price line rather than leaving a blank row.
            teamLivePriceText.visibility = if (config.subContent.isEmpty()) View.GONE else View.VISIBLE
            applyState.alpha = config.alpha
            teamLivePriceText.alpha = config.alpha
            iconImage.alpha = config.alpha
            // A zero drawable id leaves the current background unchanged.
            if (config.bgRes != 0) {
                containerLayout.setBackgroundResource(config.bgRes)
            }
        }
    }

    private fun onInflateDefaultStatusViews() {
        binding?.root?.isEnabled = true
        // Leaving Pending stops any running countdown, and applyTime is hidden below so no stale
        // number stays on screen.
        mCountDownJob?.cancel()
        handleUi(
            ApplyConfig(
                viewModel.observeApplyTitle().value,
                viewModel.observeApplyContent().value,
                1f,
                bgRes
            )
        )
        // The default view is fully opaque and enabled, with the room-dependent background from
        // bgRes.
        binding?.applyTime?.visibility = View.GONE
    }

    private fun onInflateOnMicStatusViews() {
        binding?.root.run {
            this?.isEnabled = true
            binding?.applyTime?.visibility = View.GONE
        }
        // Same as the default view's cancel: the countdown never survives a move to Applied.
        mCountDownJob?.cancel()
        handleUi(
            ApplyConfig(
                "断开连线",
                "",
                1f,
                R.drawable.live_video_apply_button_enable
            )
        )
    }

    private fun onInflateRequestingStatusViews() {
        // Disabled while Pending, so the button cannot be tapped again during the countdown.
        binding?.root?.isEnabled = false
        handleUi(
            ApplyConfig(
                "已申请",
                viewModel.observeApplyContent().value,
                0.5f,
                R.drawable.live_video_apply_button_enable
            )
        )
        // A countdown that is still running is kept, so text updates while Requesting do not
        // restart it. Otherwise any previous countdown is cancelled before a new one starts from 60.
        if (mCountDownJob?.isActive == true) return
        mCountDownJob?.cancel()
        // 60-second countdown; when it ends and the user is not speaking on mic, the apply is cancelled
        mCountDownJob = lifecycleScope.launchWhenResumed {
            launch(Dispatchers.Default) {
                // Counts 61 steps with a one-second delay after each, so zero is reached about 60
                // seconds after start, for example 60, 59, and so on down to 0.
                for (i in 60 downTo 0) {
                    withContext(Dispatchers.Main) {
                        binding?.applyTime?.let {
                            it.alpha = 0.5f
                            if (i == 0) {
                                // At zero the status is handed back through countdownFinished only
                                // if the user holds no speaking mic; either way the number is
                                // hidden.
                                if (!liveRoomViewModel.hasSelfSpeakingMic()) {
                                    viewModel.countdownFinished()
                                }
                                it.visibility = View.GONE
                            } else {
                                it.text = "$i"
                                it.visibility = View.VISIBLE
                            }
                        }
                    }
                    delay(1000)
                }
            }
        }
    }

    private fun showExitDialog() {
        // With no context the dialog is null, and nothing is shown.
        val dialog = context?.let {
            UiKitTextDialog(it, object : UiKitTextDialog.EmptyCallback() {
                override fun onPositiveClick(dialog: UiKitTextDialog) {
                    // Confirming leaves the room with no reason; cancelling only closes the
                    // dialog.
                    liveRoomViewModel.leaveRoom(reason = null)
                }
            })
        }
        dialog?.show()
        // The texts are set after show, through the chained setters on the same dialog.
        dialog?.setContentText("您确定要退出直播间吗？")?.setNegativeMainText("取消")
            ?.setPositiveMainText("确认")

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding lets the view be released; later coroutine updates see null and
        // skip their work.
        binding = null
    }
}
