package com.daltavia.ui.live.group

import android.content.Context
import android.os.Looper
import android.view.inputmethod.InputMethodManager
import app.media.file.DebounceHandler
import app.common.device.mic.helper.MicHelper
import app.common.feature.live.config.group.permission.LiveGroupEnable
import app.base.feature.live.group.contract.LiveGroupCallback
import app.common.feature.live.group.floatwindow.FloatWindow
import app.live.team.effect.LiveMusicManager
import app.common.feature.live.relation.presenter.RelationPresenter
import app.core.module.permission.PermissionManager
import app.common.permission.core.model.type.enums.PermissionType
import app.common.util.PmLog
import app.util.PrefUtils
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.daltavia.apm.core.tools.monitor.jobs.activity.AsmActivityHelper
import com.daltavia.model.config.ConfigurationAdded
import com.daltavia.model.config.V3Configuration
import com.daltavia.ui.base.view.CustomNoTitleDialog
import com.daltavia.ui.base.view.CustomTextHintDialog
import com.daltavia.ui.base.view.TopNotificationQueueView
import com.daltavia.ui.gift.widget.GiftBoxPopup
import com.daltavia.ui.live.base.BaseRoomActivity
import com.daltavia.ui.live.base.playbackground.LivePlayBackgroundObserver
import com.daltavia.ui.live.group.manager.LiveGroupManager
import com.daltavia.ui.live.group.model.BosomFriendBean
import com.daltavia.ui.live.group.view.GroupInviteDialog
import com.daltavia.ui.live.group.view.GroupRankUpgradeDialog
import com.daltavia.ui.live.group.view.GroupRedPacketActionDialog
import com.daltavia.ui.live.group.view.LiveChatListView
import com.daltavia.ui.live.group.view.LiveGroupButtonsDialog
import com.daltavia.ui.live.group.view.LiveGroupHotRecommendDialog
import com.daltavia.ui.live.group.view.MicFollowHintDialog
import com.daltavia.ui.live.group.view.SmallTeamPKResultDialog
import com.daltavia.ui.live.video.bean.VideoBannerModel
import com.daltavia.ui.live.video.widget.view.LiveMemberDetailDialog
import com.daltavia.ui.me.bean.CurrentMember
import com.daltavia.ui.me.bean.Member
import com.daltavia.ui.me.bean.V2Member
import com.daltavia.ui.message.view.RelationInviteDialog
import com.daltavia.ui.pay.bean.ProductConfig
import io.reactivex.disposables.Disposable
import java.util.ArrayList

@NBSInstrumented
class LiveGroupActivity : BaseRoomActivity(), LiveGroupCallback {

    /**
     * Window in milliseconds for a second back press to count as a double press, measured against
     * beforeBackTime.
     */
    private val DOUBLE_BACK_MILLIS = 2000L
    /**
     * Bound to the main looper so debounced work runs on the UI thread.
     */
    private var handler = DebounceHandler(Looper.getMainLooper())

    private var beforeBackTime: Long = 0
    private var clickedExitButton = false // 是否点击了退出按钮
    private var hasExitChatRoom = false
    private var joinChanel = true

    private val mBannerModelList = ArrayList<VideoBannerModel.DataBean>()

    private var context: Context? = null
    private var currentEnterTime = 0L // 进入聊天室时间
    private var isError = false

    private var musicManager: LiveMusicManager? = null

    private var giftBoxPopup: GiftBoxPopup? = null //礼包弹框
    private var groupEnable: LiveGroupEnable? = null

    private var ksongApplyDialog: CustomTextHintDialog? = null

    private var inviteDialog: GroupInviteDialog? = null // 邀请上麦弹窗
    private var buttonsDialog: LiveGroupButtonsDialog? = null
    private var applyMicDialog: CustomNoTitleDialog? = null
    private var chooseSongHintDialog: CustomNoTitleDialog? = null //点歌上麦说明弹框
    private var micFollowHintDialog: MicFollowHintDialog? = null //上麦提示关注主播
    private var warningDialog: CustomNoTitleDialog? = null
    private var relationPresenter: RelationPresenter? = null
    private var relationInviteDialog: RelationInviteDialog? = null
    private var hotRecommendDialog: LiveGroupHotRecommendDialog? = null
    private var bosom: BosomFriendBean? = null

    private var inputMethodManager: InputMethodManager? = null
    private var lastMySmallTeamId: String? = null

    private var liveGroupManager: LiveGroupManager? = null
    private var configurationAdded: ConfigurationAdded? = null
    private var v3Config: V3Configuration? = null
    private var currentSendGiftMember: V2Member? = null
    private var currentSendRoseUid: String? = null
    private var groupRankUpgradeDialog: GroupRankUpgradeDialog? = null

    private var pkResultDialog: SmallTeamPKResultDialog? = null
    private var topNotificationQueueView: TopNotificationQueueView? = null

    // 首充信息
    private var firstPayConfig: ProductConfig? = null

    private var topJoinViewInitHeight: Int = 0

    /**
     * These flags record which views were visible before the input box opened, so the same views
     * can be restored when it closes.
     */
    private var ktvViewShowBeforeInputVisible = false
    private var musicTitleShowBeforeInputVisible = false
    private var viewPagerShowBeforeInputVisible = false
    private var musicFloatShowBeforeInputVisible = false
    private var actionButtonShowBeforeInputVisible = false

    /**
     * The chat list height recorded at setup, kept alongside chatListChangedHeight.
     */
    private var chatListInitHeight: Int = 0
    private var chatListChangedHeight: Int = 0
    private var liveMemberDetailDialog: LiveMemberDetailDialog? = null
    private var meEnterHolder: LiveChatListView.ItemViewHolder? = null
    private var setMeEnterWelcomeNotice = false

    /**
     * Held so the countdown for the open-mic confirm dialog can be disposed of.
     */
    private var mCountdownDisposable: Disposable? = null // 开麦 confirm 框倒计时计时器

    private var currentMember: CurrentMember? = null // 当前用户的相关信息
    private var isPostDot: Boolean = false
    private var memberArrayList = ArrayList<Member>()

    private var redPacketActionDialog: GroupRedPacketActionDialog? = null
    private var playBackgroundObserver: LivePlayBackgroundObserver? = null
    private var showedTrumpTaskSvga: Boolean = false

    /**
     * Records construction time for activity monitoring as soon as the instance is created.
     */
    init {
        AsmActivityHelper.recordAtConstructor(this)
    }

    /**
     * 申请麦位
     *
     * @param auto        是否自动处理
     * @param fromBtn     是否同时点歌
     * @param clickedMusic 是否点击了点歌
     */
    private fun applySTMic(auto: Boolean, fromBtn: Boolean, clickedMusic: Boolean) {
        // The log labels fromBtn as withChooseSong and clickedMusic as withClickedMusic, so search
        // logs by those labels.
        PmLog.d(TAG, "applySTMic :: auto = $auto, withChooseSong = $fromBtn, withClickedMusic = $clickedMusic")
        // Only audio recording is requested. The mic request flow goes no further until the
        // callback runs.
        val permissions = arrayOf(PermissionType.RECORD_AUDIO)
        // MicHelper.prepare() runs before the permission request and also runs when the permission
        // is later denied.
        MicHelper.prepare()
        // The callback receives clickedMusic, auto, fromBtn in that order, not the order of
        // applySTMic's parameters. Keep that order when editing either signature.
        PermissionManager.getInstance().requestPermissions(this@LiveGroupActivity, permissions, ApplyMicPermissionCallback(this@LiveGroupActivity, clickedMusic, auto, fromBtn))
    }

    /**
     * Leaves the room, or offers the floating-window permission first. Returns without closing
     * when isNeedHideViews() is true. goMsg switches the main tab to messages after closing, and
     * showDialog false makes the no-permission branch return while the room stays open.
     */
    private fun checkCanBeMinimized(goMsg: Boolean = false, showDialog: Boolean = true) {
        if (isNeedHideViews()) {
            return
        }
        // When a floating window can be shown, the room closes with true and showDialog is never
        // consulted.
        if (FloatWindow.Helper.canShow(this@LiveGroupActivity)) {
            closeLiveGroupRoom(true)
            if (goMsg) {
                setMainTabToMsg()
            }
            return
        }
        if (showDialog.not()) return
        // The permission dialog is offered when the stored timestamp is not from today, so at most
        // one prompt per day. Otherwise the room closes with false instead of prompting again.
        if (PrefUtils.isNotToday(this@LiveGroupActivity, "apply_float_permission_timestamp")) {
            showPermissionDialog()
        } else {
            closeLiveGroupRoom(false)
            if (goMsg) {
                setMainTabToMsg()
            }
        }
    }

    companion object {
        /**
         * Class simple name, used as the PmLog tag.
         */
        val TAG: String = LiveGroupActivity::class.java.simpleName
    }
}
