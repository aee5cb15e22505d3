/*
 * Runs the single-team feature of a live room. The UI supplies the room, the room id and the
 * presenter, and this class turns repository results and user actions into flows the UI collects.
 * Team info reaches singleTeamState only through the repository flows collected from init. The
 * guide timer, the upgrade chat message and the upgrade click all read that state. The presenter
 * should be set before showJoinTeamGuide, because without a presenter id the guide is not
 * scheduled and stays unscheduled until it is called again.
 */
package com.daltavia.ui.live.business.singleteam

import android.text.TextUtils
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obrovan.core.liveroom.repo.bean.LiveRoom
import com.obrovan.core.liveroom.repo.bean.PresenterInfo
import com.obrovan.core.liveroom.repo.bean.SingleTeamChatRoomMsg
import com.obrovan.core.liveroom.repo.bean.SingleTeamInfo
import com.obrovan.core.liveroom.ui.guide.jointeam.bean.ArgumentsBean
import com.daltavia.model.ext.ExtCurrentMember
import com.daltavia.ui.live.base.dialog.JoinTeamCostHintDialog
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import app.core.base.utils.text.StringUtils
import app.shared.common.utils.crypto.CryptoUtils
import app.modules.base.common.utils.DateFormatUtils
import app.core.base.track.ActionTracker
import app.core.base.storage.prefs.AppContextProvider
import app.core.feature.config.cache.AppConfigCache
import app.live.tracking.CryptoUtil
import app.di.AppContext
import app.core.util.Logger2
import platform.core.live.base.config.LiveConfigProvider
import app.live.core.room.repo.SingleTeamRepo

class LiveSingleTeamViewModel(
    private val singleTeamRepo: SingleTeamRepo
) : ViewModel() {
    // 当前房间
    private var liveRoom: LiveRoom? = null
    private var presenterInfo: PresenterInfo? = null
    private var roomId: String? = null
    /**
     * Set when the upgrade invite is handed to the flow, so each ViewModel posts it at most once.
     */
    private var chatMsgSent = false
    /**
     * Set before the timer starts, so repeated calls schedule one guide at most;
     * updateJoinTeamStatus can also set it.
     */
    private var joinGuideShown = false
    private val TAG = LiveSingleTeamViewModel::class.java.simpleName
    private val currentMember = ExtCurrentMember.mine(AppContext.getContext())

    /**
     * Public and mutable, but within this class only the singleTeamFlow collector writes it; a
     * null value means no team info has been received yet.
     */
    val singleTeamState = MutableStateFlow<SingleTeamInfo?>(null)

    // 单身团升级页面地址
    private val _upgradeFlow = MutableSharedFlow<String>()
    val upgradeFlow: Flow<String>
        get() = _upgradeFlow

    // 发送聊天室消息
    private val _chatMsgFlow = MutableSharedFlow<SingleTeamChatRoomMsg>()
    val chatMsgFlow: Flow<SingleTeamChatRoomMsg>
        get() = _chatMsgFlow

    // 是否弹出加入单身团费用提示
    private val _joinResultFlow = MutableSharedFlow<Boolean>()
    val joinResultFlow: Flow<Boolean>
        get() = _joinResultFlow

    // 加入单身团引导参数
    val joinTeamArgsFlow = MutableSharedFlow<ArgumentsBean>()

    /**
     * Starts the repository collectors as soon as the ViewModel exists, so results from
     * getSingleTeam are never missed.
     */
    init {
        initViewModel()
    }

    fun setLiveRoom(liveRoom: LiveRoom?) {
        this.liveRoom = liveRoom
    }

    fun setRoomId(roomId: String?) {
        this.roomId = roomId
    }

    /**
     * 设置主播信息
     */
    fun setPresenterInfo(presenter: PresenterInfo) {
        this.presenterInfo = presenter
    }

    fun showJoinTeamGuide() {
        if (joinGuideShown) {
            return
        }
        if (StringUtils.isEmpty(presenterInfo?.id)) {
            return
        }
        joinGuideShown = true
        viewModelScope.launch {
            val extraData = LiveConfigProvider.getConfig()
            // A missing config or a value of 0 both fall back to 60 seconds; for example, a value
            // of 30 waits 30 * 1000L = 30000 ms.
            var dialogTime = extraData?.join_team_dialog_time ?: 0
            if (dialogTime == 0) {
                // 默认60s
                dialogTime = 60
            }
            launch {
                // 倒计时弹窗
                delay(dialogTime * 1000L)
                // shouldShowJoinGuide records this presenter for today before the membership check
                // below, so the presenter is marked even when no guide is emitted.
                if (shouldShowJoinGuide()) {
                    val bean = ArgumentsBean()
                    bean.mTargetId = presenterInfo?.id
                    bean.mTargetMemberAge = presenterInfo?.age
                    bean.mTargetMemberAvatar = presenterInfo?.avatarUrl
                    bean.mTargetMemberHeight = presenterInfo?.height
                    bean.mTargetMemberLocation = presenterInfo?.location
                    bean.mTargetMemberNickname = presenterInfo?.nickname
                    // Reads the state after the delay, so a join that happens during the countdown
                    // still suppresses the guide.
                    if (singleTeamState.value?.status == 1) {
                        // 已在单身团则不弹
                        return@launch
                    }
                    joinTeamArgsFlow.emit(bean)
                }
            }
        }
    }

    /**
     * After a join through the guide dialog: [showGuide] false keeps the join guide from being
     * scheduled again for this room, and the team state is fetched again (the member is in now).
     */
    fun updateJoinTeamStatus(showGuide: Boolean) {
        // showGuide true clears the flag so a later showJoinTeamGuide can schedule again; false
        // blocks it.
        joinGuideShown = !showGuide
        getSingleTeam()
    }

    /** After the member joined the team, the matchmaker's invite to upgrade goes to the chat room. */
    fun onJoinSingleTeamSuccess() {
        addChatMsg()
    }

    fun addChatMsg() {
        val presenterInfo = this.presenterInfo
        // Only a matchmaker presenter watched by someone other than themselves triggers the
        // invite.
        if (presenterInfo?.isMatchMaker != true || isSelfPresenter()) {
            return
        }
        // chatMsgSent is set once the upgrade message is posted, so it goes out only once.
        if (chatMsgSent) {
            return
        }
        val singleTeamInfo = singleTeamState.value
        // The room must allow the paid group or be whitelisted for this presenter; with no team
        // info loaded yet, nothing is sent and a later call can retry.
        if (singleTeamInfo == null || !singleTeamInfo.isOpenPaidGroupOrInWhiteListRoom(
                presenterInfo.id ?: ""
            )
        ) {
            return
        }
        val chatMsg = SingleTeamChatRoomMsg()
        val sb = StringBuilder()
        // 升级消息，聊天室及界面cell模型
        chatMsg.content =
            sb.append(if (presenterInfo?.sex == 0) "月老" else "红娘")
                .append("邀请你升级单身团").toString()
        chatMsg.msgType = "UPDATE_GOLDEN_SINGLE_TEAM"
        chatMsg.id = presenterInfo?.id
        chatMsg.nickname = presenterInfo?.nickname
        chatMsg.avatarUrl = presenterInfo?.avatarUrl
        // Set before the emit is launched, so a second call that arrives while the emit is pending
        // is still rejected.
        chatMsgSent = true
        viewModelScope.launch {
            launch {
                _chatMsgFlow.emit(chatMsg)
            }
        }
    }

    private fun getRoomTypeTag(): String {
        val type = getRoomType()
        return if (type == "PkAudioRoom" || type == "PkVideoRoom") {
            "PK房间:GSGroup;2;"
        } else {
            "三方视频房间:GSGroup;0;"
        }
    }

    /**
     * The call's return value is ignored; the fetched info reaches singleTeamState only through
     * the collector in initViewModel. The string "y" is passed as it stands.
     */
    fun getSingleTeam() {
        viewModelScope.launch {
            singleTeamRepo.getSingleTeam(
                currentMember.id,
                roomId,
                presenterInfo?.id,
                "y"
            )
        }
    }

    fun initViewModel() {
        viewModelScope.launch {
            launch {
                // Null results are skipped, so singleTeamState keeps the last non-null info.
                singleTeamRepo.singleTeamFlow().collect { singleTeamInfo ->
                    singleTeamInfo?.let {
                        singleTeamState.emit(it)
                    }
                }
            }
            launch {
                // On each non-null status result, it tries the chat invite with the current state,
                // then refetches team info two seconds later.
                singleTeamRepo.singleTeamStatusFlow().collect { result ->
                    result?.let {
                        addChatMsg()
                        delay(2000)
                        // 重新请求单身团状态
                        getSingleTeam()
                    }
                }
            }
        }
    }

    /**
     * 判断是否需要显示加入单身团引导弹窗，每个主播每天只弹一次
     * 字段：join_team_guide_members
     * 数据结构 : 日期&&主播id,主播id,
     * 日期变化时重置
     */
    private fun shouldShowJoinGuide(): Boolean {
        // A worked example with today D and stored "D&&a,b,": presenter b returns false; presenter
        // c stores "D&&a,b,c," and returns true. If the stored date is not D, the value resets to
        // "D&&c," and the result is true.
        val currentData = DateFormatUtils.getCurrentDate()
        var joinTeamMembers = AppContextProvider.getInstance().getString("join_team_guide_members")
        var showJoinGuide = true
        if (TextUtils.isEmpty(joinTeamMembers) || joinTeamMembers == null || !joinTeamMembers.contains(
                "$currentData&&"
            )
        ) {
            joinTeamMembers = "$currentData&&" + "${presenterInfo?.id},"
        } else if (joinTeamMembers.contains("&&${presenterInfo?.id},") || joinTeamMembers.contains(",${presenterInfo?.id},")) {
            showJoinGuide = false
        } else {
            joinTeamMembers += "${presenterInfo?.id},"
        }
        // Written back on every call, including when nothing changed.
        AppContextProvider.getInstance().putString("join_team_guide_members", joinTeamMembers)
        return showJoinGuide
    }

    fun isSelfPresenter(): Boolean {
        // With no presenter set, this compares the member id with null.
        return currentMember.id == presenterInfo?.id
    }

    // 加入单身团
    fun joinSingleTeam(showCostDialog: Boolean = true) {
        // When the hint should show, the UI gets true on joinResultFlow and no join request is
        // sent; passing false skips the hint.
        if (showCostDialog && JoinTeamCostHintDialog.showJoinTeamHintDialog()) {
            // 先弹出费用提示
            viewModelScope.launch {
                launch {
                    _joinResultFlow.emit(true)
                }
            }
        } else {
            viewModelScope.launch {
                // A missing room sends mode 0.
                val mode = liveRoom?.mode ?: 0
                singleTeamRepo.joinSingleTeam(
                    currentMember.id,
                    roomId,
                    presenterInfo?.id,
                    "",
                    mode
                )
            }
        }
    }

    fun onClickUpgradeSingleTeam(pos: Int) {
        // 未获取到单身团状态，需要再次获取单身团状态
        val singleTeamInfo = singleTeamState.value
        // When no state is loaded and the viewer is not the presenter, this only refetches;
        // nothing is tracked and the user has to click again.
        if (singleTeamInfo == null && !isSelfPresenter()) {
            getSingleTeam()
            return
        }
        // Source codes used for tracking: 0 means no state or room not open, 1 open but not in a
        // group, 2 free group, 3 paid group.
        var source = 0
        if (singleTeamInfo != null) {
            // 该房间已开放付费单身团或为单身团白名单房间
            if (singleTeamInfo.isOpenPaidGroupOrInWhiteListRoom(presenterInfo?.id ?: "")) {
                source = when {
                    singleTeamInfo.inPaidSingleGroup() -> {
                        ActionTracker.PageTracker.trackClick("续费金牌单身团")
                        3
                    }

                    singleTeamInfo.inFreeSingleGroup() -> {
                        ActionTracker.PageTracker.trackClick("加入金牌单身团")
                        2
                    }

                    else -> {
                        1
                    }
                }
                // The presenter always goes to the upgrade page, whatever their own membership.
                if (isSelfPresenter()) {
                    // 本人直接跳转单身团升级页面
                    val url = AppConfigCache.getSingleTeamUpgradeUrl()
                    viewModelScope.launch {
                        _upgradeFlow.emit(url)
                    }
                } else if (singleTeamInfo.inSingleGroup()) {
                    presenterInfo?.id?.let {
                        // 已在单身团
                        val encry = CryptoUtils.encode(
                            presenterInfo?.id,
                            CryptoUtils.CryptoKeyType.MEMBER
                        )
                        // Built as team URL + presenter id + "&source=" + room tag + encoded
                        // presenter id.
                        val url =
                            AppConfigCache.getSingleTeamUrl() + it + "&source=" + getRoomTypeTag() + encry
                        Logger2.i(TAG, "onClickUpgradeSingleTeam::url = $url")
                        viewModelScope.launch {
                            _upgradeFlow.emit(url)
                        }
                    }
                } else {
                    // 未在单身团
                    joinSingleTeam()
                }
            } else {
                // 未开放付费单身团
                joinSingleTeam()
            }
        } else {
            // 本人且未获取到单身团状态
            joinSingleTeam()
        }
        // Reached on every path except the early refetch, with the source computed above.
        CryptoUtil.trackUpgradeClick(source, pos, isSelfPresenter())
    }

    fun getRoomType(): String {
        return ""
    }
}
