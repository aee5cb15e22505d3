package com.daltavia.ui.live.pk_live.view

import android.content.Context
import android.os.Handler
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.annotation.Keep
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.daltavia.base.sensors.model.SensorsModel
import com.daltavia.model.config.V3Configuration
import com.daltavia.model.config.V3ModuleConfig
import com.daltavia.ui.live.audio.seven.view.MoreGuestVideoView
import com.daltavia.ui.live.pk_live.bean.PkLiveRoom
import com.daltavia.ui.live.pk_live.dialog.LaunchLivingPKDialog
import com.daltavia.ui.live.pk_live.dialog.PkLiveOperateDialog
import com.daltavia.ui.live.video.widget.presenterView.BoostCupidRedEnvelopeDialog
import com.daltavia.ui.me.bean.CurrentMember
import com.daltavia.ui.me.bean.RelationshipStatus
import com.daltavia.ui.me.bean.SingleTeamInfo
import com.daltavia.ui.me.bean.V2Member

import app.core.base.sensors.SensorsTracker
import app.core.base.toast.ToastUtils
import app.media.file.TextUtils2
import app.core.module.service.ServiceLocator
import app.core.analytics.sensors.event.click.ClickTrackEvent
import lib.common.core.analysis.tracker.sensors.TrackApi
import app.core.ui.live.pk.ext.getTargetMember
import app.core.ui.live.pk.ext.isAudioRoom
import app.core.ui.live.pk.ext.isInConnection
import app.core.ui.live.pk.gift.FreeGiftPresenter
import app.core.ui.live.pk.listener.CryptoUtil
import app.core.ui.live.pk.listener.PkLiveInviteDialogListener
import app.core.ui.live.pk.listener.PkMemberListener
import app.core.ui.live.pk.manager.PkLiveManager
import app.core.ui.live.pk.relation.RelationPresenter
import app.live.singleteam.SingleTeamPresenter
import app.core.ui.live.team.single.listener.SingleTeamListener
import app.core.util.Logger2

import me.daltavia.R

@NBSInstrumented
class PkLiveTopView : RelativeLayout, View.OnClickListener, SingleTeamListener, PKLiveVideoScoreView.StateChangeListener {
    internal val TAG = PkLiveTopView::class.java.simpleName
    internal var v3Configuration: V3Configuration? = null
    private var binding: View? = null
    internal var listener: PkMemberListener? = null
    internal var freeGiftPresenter: FreeGiftPresenter? = null
    internal var invitePkDialog: LaunchLivingPKDialog? = null
    internal var childFragmentManager: FragmentManager? = null
    internal var lastInviteTime: Long = 0
    internal var videoRoom: PkLiveRoom? = null
    internal val mHandler = Handler()
    internal var isMePresenter: Boolean = false
    private var isClickHot: Boolean = false
    private var initOnce: Boolean = false
    /**
     * The starting value -2 is passed as is to the operate dialog until a refresh sets it to
     * stopped.
     */
    private var pkStatus: Int = -2
    private var mContext: Context? = null
    private var topClick: CryptoUtil? = null
    private var pkLiveOperateDialog: PkLiveOperateDialog? = null
    internal var inviteDuration: Long = 10000L
    internal var randomInviteIndex: Int = 0
    internal val INVITE_ONCE_DURATION = 10000L


    private var singleTeamPresenter: SingleTeamPresenter? = null
    private var hasSendJoinTeamSuccessMsg = false
    private var mLastSingleTeamInfo: SingleTeamInfo? = null
    private var currentMember: CurrentMember? = null
    private var v3ModuleConfig: V3ModuleConfig? = null
    private var pkMember: V2Member? = null
    private var mRedEnvelopeDialog: BoostCupidRedEnvelopeDialog? = null

    internal val relationPresenter = RelationPresenter()
    private var mRelationLiveData: LiveData<RelationshipStatus>? = null

    private val mRelationObserver = RelationStatusObserver(this)

    private val refreshRelationRunnable = FollowBtnRefreshRunnable(this)

    //是否正在正在倒计时（包括重新倒计时和首次倒计时）
    private var mIsRedEnvelopeCountdown: Boolean = false

    //剩余的倒计时时间（单位：s）
    private var mRedEnvelopeCountdownRemainingTime: Long = 0

    //红包倒计时控制器
    private var mRedEnvelopeTimer: MoreGuestVideoView.CountDownController? = null

    private var mIsFromRedEnvelopeEntry: Boolean = false

    //是否为红包弹框
    private var isRedDialog: Boolean = false
    private var onReadEnvelopeLister = RedEnvelopeCallback(this)
    private var redEnvelopeLister = RedEnvelopeCloseListener(this)

    // 显示火箭礼物盒子倒计时器
    internal var rocketsCountRunnable: RocketsCountdownRunnable = RocketsCountdownRunnable(this)
    private var hideRocketsNotice = false

    //发起连线
    private var randomInvitePkRunnable: PkInviteRunnable = PkInviteRunnable(this)

    private val resetPkResultRunnanle: Runnable = PkViewRefreshRunnable(this)


    constructor(context: Context) : super(context) {
        init(context)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.image_hot -> {
                clickHotBtn()
            }
            R.id.image_pk -> {
                clickPkBtn()
            }
            R.id.image_rockets -> {
                clickRockets()
            }
            R.id.image_cupid_avatar -> {
                clickCupidAvatar()
            }
        }
    }


    // 拆礼物盒子
    private fun clickRockets() {
        videoRoom?.member?.let {
            // The gift presenter is created the first time it is needed and reused after that.
            if (freeGiftPresenter == null) {
                freeGiftPresenter = FreeGiftPresenter()
            }
            freeGiftPresenter?.openGiftPanel(context, it, videoRoom, RocketsGiftListener(it, this))
        }
    }


    private fun clickHotBtn() {
        // The hot button is disabled and shows the hot icon only when the query returns true. A
        // false result leaves it clickable.
        PkLiveManager(context).queryHotState {
            if (it) {
                binding?.findViewById<ImageView>(R.id.image_hot)
                    ?.setImageResource(com.obrovan.yueai.R.drawable.icon_pk_live_hot)
                binding?.findViewById<ImageView>(R.id.image_hot)?.isEnabled = false
                isClickHot = true
            }
        }
    }

    private fun clickPkBtn() {
        val service = ServiceLocator.getService(TrackApi::class.java)
        service?.trackEvent(ClickTrackEvent("PK"))
        if (videoRoom?.getTargetMember() != null) {
            // With a target member present, the operate dialog opens only while the room is in a
            // connection. Otherwise the toast says a challenge cannot be started.
            if (videoRoom != null && videoRoom!!.isInConnection()) {
                val fragmentManager = childFragmentManager
                if (fragmentManager != null) {
                    pkLiveOperateDialog = PkLiveOperateDialog(
                        context,
                        videoRoom?.live_id,
                        videoRoom?.getTargetMember()?.id,
                        videoRoom,
                        pkStatus
                    )
                    pkLiveOperateDialog?.show(fragmentManager, "pkDialog")
                }
            } else {
                ToastUtils.h("视频连麦中，不能发起挑战")
            }
        } else {
            // A new invite is refused while less than inviteDuration ms have passed since the last
            // one. The value starts at 10000 and is set to INVITE_ONCE_DURATION again after each
            // invite that is sent.
            if (System.currentTimeMillis() - lastInviteTime < inviteDuration) {
                ToastUtils.h("正在邀请中")
                return
            }
            invitePkDialog = LaunchLivingPKDialog(
                childFragmentManager, videoRoom?.isAudioRoom(), videoRoom
            )
            if (childFragmentManager != null && invitePkDialog != null) {
                invitePkDialog?.show(childFragmentManager!!, "LaunchLivingPKDialog")
            }


            invitePkDialog?.setOnPKLiveInviteDialogListener(object : PkLiveInviteDialogListener {
                override fun onPkLiveInvite(target: String?, source: Int) {
                    Logger2.d(TAG, "onPKLiveInviteDialog target = $target  source = $source")
                    if (!TextUtils2.isEmptyText(target)) {
                        PkLiveManager(context).sendInvite(
                            videoRoom,
                            target,
                            source
                        ) {
                            // These are updated only in the send callback, so a failed send does
                            // not start the cooldown.
                            lastInviteTime = System.currentTimeMillis()
                            inviteDuration = INVITE_ONCE_DURATION
                            binding?.findViewById<ImageView>(R.id.image_pk)
                                ?.setImageResource(com.obrovan.yueai.R.drawable.icon_pk_live_invite)
                            // The invite icon goes back to the PK icon after the same 10000 ms
                            // that blocks repeated invites, so the icon shows when another invite
                            // is allowed.
                            mHandler?.postDelayed(object : Runnable {
                                override fun run() {
                                    binding?.findViewById<ImageView>(R.id.image_pk)
                                        ?.setImageResource(com.obrovan.yueai.R.drawable.icon_pk_live_pk)
                                }
                            }, INVITE_ONCE_DURATION)
                            // Source 0 is a challenge and any other source is a connection.
                            ToastUtils.h("已邀请对方，等待对方接受" + if (source == 0) "挑战" else "连线")
                        }
                    } else {
                        mHandler?.removeCallbacks(randomInvitePkRunnable)
                        mHandler?.post(randomInvitePkRunnable)
                    }
                }
            })
        }
    }


    /**
     * 点击红娘头像：展示资料弹框并上报点击事件
     */
    private fun clickCupidAvatar() {
        videoRoom?.member?.let {
            listener?.onClickShowDetailDialog(it.id)
            val tracker = SensorsTracker.trackerInstance
            val sensorsModel = SensorsModel.build().mutual_click_type("点击").mutual_object_type("member")
                .mutual_click_refer_page(tracker.getCurrentPage()).element_content("红娘头像")
                .mutual_object_ID(it.id).mutual_object_status(it.onlineState)
            tracker.track("mutual_click_template", sensorsModel)
        }

    }


    private fun getPkScoreView(): PKLiveVideoScoreView? {
        // Audio rooms use a separate score view id. The audio view is cast to the video score
        // type, which it must extend for this cast to work.
        if (videoRoom != null && videoRoom?.isAudioRoom() == true) {
            return binding?.findViewById(R.id.pk_score_view_audio) as PKLiveAudioScoreView?
        } else {
            return binding?.findViewById(R.id.pk_score_view) as PKLiveVideoScoreView?
        }
    }


    class RelationStatusObserver(private val view: PkLiveTopView?) : Observer<RelationshipStatus> {
        override fun onChanged(status: RelationshipStatus) {
            view?.onRelationStatusUpdated(status)
        }
    }

    class FollowBtnRefreshRunnable(private val v: PkLiveTopView?) : Runnable {
        override fun run() {
            v?.updateFollowButtonUI()
        }
    }

    /**
     * This and the other nested listeners hold the view through a constructor argument, and every
     * member access goes through a null-safe call.
     */
    class RedEnvelopeCallback(v: PkLiveTopView?) : NoProguard {
        private var view = v

        @Keep
        @MessageBus(bus = EventBusManager.BUS_RED_ENVELOPE_CALLBACK)
        fun onReadEnvelopeLister(event: RedEnvelopeEvent) {
            view?.apply {
                if (event?.bean != null) {
                    if (configuration("secret_box") == true) {
                        mIsFromRedEnvelopeEntry = true
                        isRedDialog = true
                        // 60 * 60 sets the countdown to 3600 seconds, and it is reset to that
                        // value on every red envelope event.
                        mRedEnvelopeCountdownRemainingTime = 60 * 60
                        //第一次获取开始计时（弹框出现时间）
                        if (!mIsRedEnvelopeCountdown) {
                            mIsRedEnvelopeCountdown = true
                            if (view_countdown != null) {
                                view_countdown?.visibility = View.VISIBLE
                            }
                            resetCountdownTimer(mRedEnvelopeCountdownRemainingTime)
                            if (image_red_envelope != null) {
                                image_red_envelope?.playAnimation()
                            }
                        }
                        //红包动画播放完悬空计时
                        if (mRedEnvelopeCountdownRemainingTime > 0) {
                            resetCountdownTimer(mRedEnvelopeCountdownRemainingTime)
                        } else {
                            stopCountdownView()
                        }
                    } else {
                        image_red_envelope?.visibility = View.GONE
                        view_countdown?.visibility = View.GONE
                        view_cancel?.visibility = View.GONE
                    }
                }
            }
        }
    }


    class RedEnvelopeCloseListener(v: PkLiveTopView?) : NoProguard {
        private var view = v

        @Keep
        @MessageBus(bus = EventBusManager.BUS_RED_ENVELOPE_CLOSE)
        fun redEnvelopeCloseListener(event: RedEnvelopeEvent?) {
            // Closing the envelope dialog clears only the dialog flag. The countdown state is
            // kept.
            view?.isRedDialog = false
        }
    }

    /**
     * 显示火箭包裹时间，时间到了后更新火箭包裹状态
     */
    class RocketsCountdownRunnable(v: PkLiveTopView?) : Runnable {

        private var view = v

        var timeToken = 0
        override fun run() {
            // This stops the countdown once the layout view is gone, so it does not keep posting
            // itself.
            if (view?.binding == null) {
                return
            }
            val image_rockets_time = view?.image_rockets_time ?: return
            // The runnable counts timeToken down by one each second while re-posting itself. It
            // shows H:M:S when 3600 or more seconds remain and M:S below that; for example, 3725
            // becomes hour 1, minute 2, second 5. At zero the label is hidden and the rocket state
            // is refreshed.
            if (timeToken > 0) {
                image_rockets_time.visibility = View.VISIBLE
                val hour = StringUtils2.isBetweenLength(0, 9, timeToken / 3600)
                val min = StringUtils2.isBetweenLength(0, 9, timeToken % 3600 / 60)
                val sec = StringUtils2.isBetweenLength(0, 9, timeToken % 60)
                var time = ""
                time = if (timeToken >= 3600) {
                    "$hour:$min:$sec"
                } else {
                    "$min:$sec"
                }
                image_rockets_time.text = time
                view?.mHandler?.postDelayed(this, 1000)
                timeToken--
            } else {
                image_rockets_time.visibility = View.GONE
                view?.updateRocketState()
            }
        }
    }

    /**
     * 自动向助力成员发起连线邀请
     */
    class PkInviteRunnable(v: PkLiveTopView?) : Runnable {

        private var view = v

        override fun run() {
            // The automatic invite goes out only when randomInviteIndex is 1, this user is the
            // presenter, the room is not in a connection and there is no target member. Any other
            // state cancels the pending runnable.
            if (view?.randomInviteIndex == 1 && view?.isMePresenter == true && view?.videoRoom?.isInConnection() == false && view?.videoRoom?.getTargetMember() == null) {
                // While an earlier invite is still inside its 10000 ms window, the runnable
                // re-posts itself every 500 ms and sends nothing, so the automatic invite waits
                // for the manual one to expire instead of being dropped.
                if (System.currentTimeMillis() - view!!.lastInviteTime < view!!.INVITE_ONCE_DURATION) {
                    view!!.mHandler?.removeCallbacks(this)
                    view!!.mHandler?.postDelayed(this, 500)
                    return
                }
                if (view?.listener == null) {
                    return
                }
                view?.let {
                    PkLiveManager(it.context).sendInvite(
                        view!!.videoRoom,
                        view!!.listener!!.getBoostMemberId(),
                        1
                    ) {
                        view?.apply {
                            lastInviteTime = System.currentTimeMillis()
                            inviteDuration = INVITE_ONCE_DURATION
                            binding?.let {
                                it.findViewById<ImageView>(R.id.image_pk)!!
                                    .setImageResource(com.obrovan.yueai.R.drawable.icon_pk_live_invite)
                                mHandler?.postDelayed(object : Runnable {
                                    override fun run() {
                                        binding?.findViewById<ImageView>(R.id.image_pk)
                                            ?.setImageResource(com.obrovan.yueai.R.drawable.icon_pk_live_pk)
                                    }
                                }, INVITE_ONCE_DURATION)
                            }
                            ToastUtils.h("已邀请对方，等待对方接受" + "连线")
                        }
                    }
                }
            } else {
                view?.mHandler?.removeCallbacks(this)
            }
            // This runs on every path, including right after an invite is sent, so the PK icon is
            // set back to the plain PK image at once and does not wait for the delayed reset.
            view?.let {
                view?.binding?.findViewById<ImageView>(R.id.image_pk)!!
                    .setImageResource(com.obrovan.yueai.R.drawable.icon_pk_live_pk)
            }
        }
    }


    /**
     * 查询并更新PK状态
     */
    class PkViewRefreshRunnable(v: PkLiveTopView?) : Runnable {
        private var view = v
        override fun run() {
            // With no target member there is no PK to check, so neither the state query nor the
            // rocket update runs.
            if (view?.videoRoom?.getTargetMember() != null) {
                Logger2.d(view?.TAG, "update pk state!")
                PkLiveManager(view?.context).queryPkState { isProcess, _, _ ->
                    view?.let {
                        // When the query reports the PK is no longer in progress, the presenter's
                        // own state is cleared, further refreshes are cancelled, and pkStatus is
                        // set to stopped before the result dialog is shown.
                        if (!isProcess) {
                            Logger2.d(view?.TAG, "PK stop because of query PK state.")
                            if (view?.isMePresenter == true) {
                                view?.listener?.setStateInSelf(false)
                            }
                            view?.mHandler?.removeCallbacks(this)
                            view?.pkStatus = PkLiveManager.PK_STOPPED
                            view?.showPkResultDialog()
                        }
                    }
                }
                view?.updateRocketState()
            } else {
                return
            }
        }
    }

    class RocketsGiftListener(
        private val targetMember: V2Member? = null,
        v: PkLiveTopView?
    ) : CommonActionListener, NoProguard {

        private var view = v

        override fun sendSuccess(giftConsumeCustom: GiftConsumeCustom) {
            ToastUtils.h("发射成功")
            val customMsgType = CustomMsgType()
            customMsgType.msgType = CustomMsgType.MSG_TYPE_ROCKETS_GIFT_SEND
            // The menu id and the message type both come from the same rockets gift message type.
            giftConsumeCustom.menuId = customMsgType.msgType
            giftConsumeCustom.msgType = customMsgType
            view?.apply {
                currentMember?.let {
                    giftConsumeCustom.sendMember = it
                }
                targetMember?.let {
                    giftConsumeCustom.targetMember = it
                }
                videoRoom?.let {
                    // The live id is used as both the description and the custom id of the
                    // message.
                    giftConsumeCustom.desc = it.live_id
                    giftConsumeCustom.customId = it.live_id
                }
                giftConsumeCustom.system_message = true
                giftConsumeCustom.system_message_format_text = "仓播目前收到多个火箭礼物盒子、 赶快组队一起拆开吧！"
                giftConsumeCustom.system_message_text = StringUtils2.templateFormat(
                    "仓播目前收到多个火箭礼物盒子、 赶快组队一起拆开吧！",
                    GenderData("teamup", "一起")
                )
                rootScope().launch {
                    sendLiveMessages(giftConsumeCustom)
                }
            }
        }


    }


}
