/*
 * Holds the apply button's title, its mic cost text and the apply status as state flows for a
 * live-room screen. On construction it combines the single-team info flow with the experience-card
 * count flow. Each emission refreshes the title and picks the cost text in priority order:
 * experience card, zero config, paid team, then the configured value. queryExperienceCardCount
 * stores the room that the title and the validity checks read, so before it runs the mode is null
 * and the title stays at the default.
 */
package com.daltavia.ui.live.business.apply

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.di.PopupGuard
import base.app.ui.live.apply.state.ApplyStatus
import base.app.ui.live.apply.state.ApplyStatus.Applied
import base.app.ui.live.apply.state.ApplyStatus.Idle
import base.app.ui.live.apply.state.ApplyStatus.Pending
import app.util.PrefUtils
import lib.base.shared.common.mode.ThreeVideoMode
import base.room.core.data.repo.ExpCardRepo
import platform.core.live.base.room.helper.LiveRoomHelper
import app.live.core.room.repo.SingleTeamRepo
import app.live.core.room.repo.UserRepo
import com.obrovan.core.liveroom.repo.bean.LiveRoom
import com.obrovan.yueai.R
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

class LiveApplyVideoViewModel(
    private val singleTeamRepo: SingleTeamRepo,
    private val userRepo: UserRepo,
    private val expCardRepo: ExpCardRepo
) : ViewModel() {

    /**
     * 需要查询体验卡个数的相亲模式
     * */
    private val supportedModes = setOf(
        ThreeVideoMode.THREE_VIDEO.value, ThreeVideoMode.THREE_5_MIC.value,
        ThreeVideoMode.THREE_7_MIC.value, ThreeVideoMode.THREE_VIDEO_PRIVATE.value,
        ThreeVideoMode.THREE_AUDIO_PRIVATE.value, ThreeVideoMode.THREE_MEETING.value
    )

    /**
     * Starts at the same default title that refreshApplyContent returns for an unknown or null
     * mode.
     */
    private val applyTitleState = MutableStateFlow("申请相亲")

    private val applyTitleFlow = applyTitleState.asStateFlow()

    private val applyContentState = MutableStateFlow("")

    private val applyContentFlow = applyContentState

    private val applyStatusState = MutableStateFlow<ApplyStatus>(Idle)

    /**
     * Set only by queryExperienceCardCount and read inside the combine lambda, so a room change
     * takes effect on the next repo emission, not at once.
     */
    private var currentRoom: LiveRoom? = null

    init {
        // 监听单身团信息和体验卡个数，更新上麦文案
        viewModelScope.launch {
            launch {
                combine(
                    singleTeamRepo.singleTeamInfoFlow(),
                    expCardRepo.expCardCountFlow()
                ) { singleTeamInfo, count ->
                    // 性别为 0 时按是否有体验卡刷新标题
                    if (userRepo.getCurrentUser().gender == 0) {
                        // For gender 0 users the title is recomputed on every emission:
                        // THREE_MEETING with count 0 gives "视频连麦", and with count 3 it gives
                        // "免费连麦".
                        refreshApplyContent(count > 0)
                    }
                    // Without an app context the text is empty and no string resources are read.
                    return@combine with(PopupGuard.appContext ?: return@combine "") {
                        // 仅性别为 0 时显示上麦文案
                        if (userRepo.getCurrentUser().gender != 0) {
                            return@with ""
                        }
                        // #1. 优先次序：体验卡 -> 送玫瑰
                        if (count > 0 && currentRoom?.let { LiveRoomHelper.isValid(it) } == true) {
                            // The card text wins only when the stored room passes
                            // LiveRoomHelper.isValid. With count 2 and an unset room, the rose
                            // rules apply instead.
                            return@with getString(
                                R.string.live_video_spend_experience_card_desc,
                                count
                            )
                        }
                        // #2. 本地配置文案
                        val videoNeedRose =
                            PrefUtils.getConfigurationModel(this)?.videoNeedRose ?: return@with ""
                        // A configured value of 0, or a missing configuration, hides the cost text
                        // even when a paid team sets its own count.
                        if (videoNeedRose == 0) {
                            return@with ""
                        }
                        // #3. 付费单身团配置的上麦玫瑰数
                        if (currentRoom?.let { LiveRoomHelper.isValid(it) } == true && singleTeamInfo != null &&
                            singleTeamInfo.hasPaidSingleGroupPrivilege() &&
                            singleTeamInfo.payfee_single_cfg != null
                        ) {
                            val micRoseCount = singleTeamInfo.payfee_single_cfg?.mic_rose_count ?: 0
                            // A missing cfg count becomes 0 and shows "上麦0玫瑰". Only a negative
                            // count falls through, so videoNeedRose 10 with mic_rose_count -1
                            // gives "上麦10玫瑰".
                            if (micRoseCount >= 0) {
                                return@with "上麦${micRoseCount}玫瑰"
                            }
                        }
                        // #4. 本地配置文案
                        return@with "上麦${videoNeedRose}玫瑰"
                    }
                }.collect { text ->
                    if (userRepo.getCurrentUser().gender != 0) {
                        // Gender is read again at collect time, so text for a non-zero gender is
                        // dropped and the flow keeps its last value.
                        return@collect
                    }
                    applyContentState.emit(text)
                }
            }
        }
    }

    fun observeApplyStatus() = applyStatusState

    fun observeApplyContent() = applyContentFlow

    fun observeApplyTitle() = applyTitleFlow

    fun isCurrentUser(applyingUserId: String?): Boolean {
        return userRepo.getCurrentUser().id == applyingUserId
    }

    /**
     * 查询体验卡个数
     */
    fun queryExperienceCardCount(room: LiveRoom) {
        // Stored before the gender and mode checks, so the title and the validity checks use this
        // room even when no query runs.
        currentRoom = room

        // 性别非 0 时按无体验卡刷新标题，不查询
        if (userRepo.getCurrentUser().gender != 0) {
            // Users whose gender is not 0 always get the no-card title for the room's mode.
            refreshApplyContent(false)
            return
        }

        // 不在支持的模式中则不查询
        val mode = room.mode
        // For modes outside supportedModes no query starts, and the repo keeps whatever count it
        // already holds.
        if (!supportedModes.contains(mode)) {
            return
        }

        // The repo's count flow feeds the combine in init, which then refreshes both the title and
        // the cost text.
        viewModelScope.launch {
            expCardRepo.queryExperienceCardCount(room)
        }
    }

    /**
     * 更新 申请相亲 按钮文案
     */
    fun refreshApplyContent(enablePrivacyExperienceCard: Boolean): String {
        // 不同模式对应的文案: 申请相亲、视频相亲、免费相亲、视频连麦、免费连麦
        val mode = currentRoom?.mode
        // THREE_VIDEO_PRIVATE, THREE_AUDIO_PRIVATE and a null mode take the else branch and never
        // show a free title.
        val content = when {
            mode == ThreeVideoMode.THREE_VIDEO.value -> {
                if (!enablePrivacyExperienceCard) {
                    "申请相亲"
                } else {
                    "免费相亲"
                }
            }
            mode == ThreeVideoMode.THREE_7_MIC.value || mode == ThreeVideoMode.THREE_5_MIC.value -> {
                // 视频相亲
                if (!enablePrivacyExperienceCard) {
                    "视频相亲"
                } else {
                    "免费相亲"
                }
            }
            mode == ThreeVideoMode.THREE_MEETING.value -> {
                // 视频连麦
                if (!enablePrivacyExperienceCard) {
                    "视频连麦"
                } else {
                    "免费连麦"
                }
            }
            else -> {
                "申请相亲"
            }
        }
        // The content is returned at once while the flow update is launched, so observers may see
        // it only after this call returns.
        viewModelScope.launch {
            applyTitleState.emit(content)
        }
        return content
    }

    /**
     * 根据申请状态更新申请按钮
     * 申请
     * -> 申请中
     * -> 申请成功
     */
    fun refreshApplyStatus(isApplying: Boolean) {
        viewModelScope.launch {
            if (isApplying) {
                // Pending replaces any state, including Applied.
                if (applyStatusState.value != Pending) {
                    applyStatusState.emit(Pending)
                }
            } else {
                // A finished apply never clears Applied. From Pending or Idle the status becomes
                // Idle.
                if (applyStatusState.value != Applied) {
                    applyStatusState.emit(Idle)
                }
            }
        }
    }

    /**
     * Being on mic is Applied; leaving the mic drops Applied back to Idle, a pending apply stays.
     */
    fun updateOnMic(onMic: Boolean) {
        viewModelScope.launch {
            if (onMic) {
                applyStatusState.emit(Applied)
            } else if (applyStatusState.value == Applied) {
                applyStatusState.emit(Idle)
            }
        }
    }

    /**
     * Emits the given status directly, without the transition checks used by refreshApplyStatus
     * and updateOnMic.
     */
    fun setApplyStatus(status: ApplyStatus) {
        viewModelScope.launch {
            applyStatusState.emit(status)
        }
    }

    /**
     * Resets the status to Idle from any state, including Applied.
     */
    fun countdownFinished() {
        viewModelScope.launch {
            applyStatusState.emit(Idle)
        }
    }
}
